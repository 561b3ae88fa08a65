package unnamed;

/** What a magnifier tells when its size changes (h: the new size, in dp, in an PackedDpSize). */
public interface e0 {
    void h(PackedDpSize size);
}
