package unnamed;

/** The padding the window's insets ask of a screen's content. */
public final class ScreenInsets {
    public PaddingSpec padding;
}
