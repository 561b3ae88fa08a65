package unnamed;

/** Colours of a setting row's texts (packed colours). */
public final class ItemColors {
    public long titleColor;
    public long summaryColor;
}
