package unnamed;

import kotlin.Unit;

/**
 * The decoration of the search field (kind 2, ComposeSupport.ActionButton): invoked as
 * (innerTextField, composer, changed), it shows the placeholder g in the hint colour while the
 * value e is empty, with the inner text field (the value and its cursor) over it. f is the change
 * callback it was made with; the decoration itself does not call it. Other kinds are not made
 * anywhere.
 */
public final class u implements ad0 {
    /** A box's content aligned at its start, centred vertically. */
    private static final AlignmentPair CENTER_START = new AlignmentPair(-1f, 0f);

    public final int kind;
    public String e;
    public vc0 f;
    public String g;

    public u(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object innerTextField, Object composerArg, Object changed) {
        if (this.kind != 2) {
            throw new IllegalStateException("u kind " + this.kind);
        }
        ComposerState composer = (ComposerState) composerArg;
        String value = this.e;
        String placeholder = this.g;
        WidgetSupport.box(composer, null, CENTER_START, () -> {
            // The placeholder comes and goes in a group of its own, so the slots after it keep
            // their places.
            composer.startReplaceGroup(1423004213);
            if ((value == null || value.isEmpty()) && placeholder != null) {
                ThemeColors colors = WidgetSupport.colors(composer);
                WidgetSupport.text(composer, placeholder, null, colors.hintColor(), 16, null, 1);
            }
            composer.endReplaceGroup();
            WidgetSupport.content(innerTextField, composer);
        });
        return Unit.INSTANCE;
    }
}
