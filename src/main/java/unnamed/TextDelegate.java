package unnamed;

/** What a text field lays out: its text (a) before any visual transformation. */
public final class TextDelegate {
    public StyledText a;

    public TextDelegate(StyledText a) {
        this.a = a;
    }
}
