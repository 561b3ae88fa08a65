package unnamed;

/** The colour a divider bar is drawn in (ScreenRenderer kind 2). */
public final class ContentHolder2 {
    public final long color;

    public ContentHolder2(long color) {
        this.color = color;
    }
}
