package unnamed;

/** Where a held content is anchored. */
public enum Anchor {
    Top
}
