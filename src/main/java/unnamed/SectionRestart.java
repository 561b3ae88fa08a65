package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.showTitledSection (kind 1), with the caller's flags. */
public final class SectionRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public String title;
    public String body;
    public String caption;
    public ValueSupplier2 onPrimary;
    public ValueSupplier2 onSecondary;
    public int changed;
    public int defaults;

    public SectionRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 1) {
            throw new IllegalStateException("SectionRestart kind " + this.kind + " has no body");
        }
        ComposeSupport.showTitledSection(this.title, this.body, this.caption, this.onPrimary, this.onSecondary,
                (ComposerState) composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
