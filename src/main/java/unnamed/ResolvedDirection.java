package unnamed;

/** The direction a paragraph of text resolves to. */
public enum ResolvedDirection {
    Ltr,
    Rtl
}
