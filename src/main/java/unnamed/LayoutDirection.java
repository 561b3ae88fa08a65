package unnamed;

/** Direction in which a row lays out its children. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
