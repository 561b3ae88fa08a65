package unnamed;

/**
 * The state of a text field: what it lays out (a), its last text layout (d(), null before one),
 * whether it has focus (enabled, isEnabled()) and the input session open for it while it has
 * focus (session, opened and closed by StateActions).
 */
public final class TextFieldStateHolder {
    public final TextDelegate a;
    public TextLayoutResultProxy layoutResult;
    public final MutableState enabled = new MutableState<>(Boolean.FALSE);
    public MutableFlag session;

    public TextFieldStateHolder(TextDelegate a) {
        this.a = a;
    }

    public TextLayoutResultProxy d() {
        return this.layoutResult;
    }

    public boolean isEnabled() {
        return (Boolean) this.enabled.getValue();
    }
}
