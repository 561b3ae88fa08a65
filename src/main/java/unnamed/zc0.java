package unnamed;

/** A two-argument function, as the merged lambda classes implement it. */
public interface zc0 {
    Object g(Object first, Object second);
}
