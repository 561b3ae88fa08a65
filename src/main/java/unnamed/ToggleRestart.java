package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of BugReportGenerator.ToggleRow (kind 0): composes the dialog's row again. */
public final class ToggleRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public BugReportGenerator owner;
    public ToggleModel item;
    public boolean flag;

    public ToggleRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("ToggleRestart kind " + kind);
        }
        owner.ToggleRow(item, flag, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
