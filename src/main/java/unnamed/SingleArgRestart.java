package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block with one captured argument; kind 10 is ComposeSupport.statusBadge. */
public final class SingleArgRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public Object value;

    public SingleArgRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 10) {
            throw new IllegalStateException("SingleArgRestart kind " + this.kind + " has no body");
        }
        ComposeSupport.statusBadge((StatusEntry) this.value, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
