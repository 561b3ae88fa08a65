package unnamed;

/** Constants of offset ranges. */
public final class RangeConstants {
    /** The offset a range starts from when nothing else is given: the start of the text. */
    public static final int DEFAULT = 0;

    private RangeConstants() {
    }
}
