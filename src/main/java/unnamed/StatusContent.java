package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Chip content of ComposeSupport.statusBadge (kind 0): the PASS, WARN or FAIL label in the
 * status colour, bold, with a small padding.
 */
public final class StatusContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public StatusEntry result;
    public long color;
    public String label;

    public StatusContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        if (this.kind != 0) {
            throw new IllegalStateException("StatusContent kind " + this.kind + " has no body");
        }
        ComposerState composer = (ComposerState) composerArg;
        WidgetSupport.text(composer, this.label, new PaddingModifier(8f, 2f, 8f, 2f), this.color, 11, TextWeight.bold, 1);
        return Unit.INSTANCE;
    }
}
