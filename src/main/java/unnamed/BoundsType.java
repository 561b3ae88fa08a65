package unnamed;

/** The type of a packed text unit (PackedUnit): unspecified, sp or em. */
public enum BoundsType {
    UNSPECIFIED,
    SP,
    EM
}
