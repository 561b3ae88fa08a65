package unnamed;

/** What a magnifier tells when its size changes (h: the new size, in dp, in an n00). */
public interface e0 {
    void h(n00 size);
}
