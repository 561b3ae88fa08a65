package unnamed;

/**
 * Keyboard options of a text field (KeyboardOptions): bit n of defaults set means the (n+1)-th
 * option (capitalization, auto-correct, keyboard type, IME action, platform options, show on
 * focus, hint locales) was left at its default. The search field leaves all but the IME action at
 * their defaults (119). The field here has no soft keyboard to hand them to (see gg).
 */
public final class TextFieldKeyboardOptions {
    public final int defaults;

    public TextFieldKeyboardOptions(int defaults) {
        this.defaults = defaults;
    }
}
