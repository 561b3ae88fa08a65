package unnamed;

/**
 * Draws a text field's cursor (StatsSettingsLambda kind 8, kind 9 here). No call site builds that
 * kind, and the cursor geometry needs a text layout this tree does not have, so it is not written.
 */
public final class CursorDrawLambda implements ActionCallback {
    public final int kind;
    public CursorAnimation cursor;
    public TextActions actions;
    public TextValue value;
    public FieldState fieldState;
    public HandleColors colors;

    public CursorDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        throw new UnsupportedOperationException("CursorDrawLambda kind " + kind + ": its body is not known from the code");
    }
}
