package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Restart blocks that call a composable member again (stored in a RestartScope's updateBlock and
 * invoked as (composer, changed)): kind 1 StateHolder.render, kind 2 LayoutStrategy.DrawIcon with
 * argument, kind 14 BugReportGenerator.DetailScreen. The re-run passes the force bit.
 */
public final class RestartLambda implements TwoArgLambda {
    public final int kind;
    /** The object whose member runs (kinds 1 and 14). */
    public Object owner;
    /** The object whose member runs (kind 2). */
    public Object receiver;
    /** The member's argument (kind 2). */
    public Object argument;

    public RestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        int flags = ComposerUtils.updateChangedFlags(1);
        switch (this.kind) {
            case 1:
                ((StateHolder) this.owner).render(flags, composer);
                break;
            case 2:
                ((LayoutStrategy) this.receiver).DrawIcon((Drawable) this.argument, composer, flags);
                break;
            case 14:
                ((BugReportGenerator) this.owner).DetailScreen(flags, composer);
                break;
            default:
                throw new IllegalStateException("RestartLambda kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
