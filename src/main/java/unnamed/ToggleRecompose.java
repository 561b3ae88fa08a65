package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the overlay host's registrations: kind 0 composes
 * BugReportGenerator.ActionButton (a dialog) again, kind 1 ActionItem (a popup), with the same
 * arguments.
 */
public final class ToggleRecompose implements Function2<Object, Object, Object> {
    public final int kind;
    public BugReportGenerator owner;
    public MutableState state;
    public ColorAnimationSpec fadeSpec;
    public SizeAnimationSpec scaleSpec;
    public boolean selected;
    public boolean enabled;
    public boolean compact;
    public SuspendFunction2 contentLambda;

    public ToggleRecompose(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerState composerState = (ComposerState) composer;
        int flags = ComposerUtils.updateChangedFlags(1);
        switch (kind) {
            case 0:
                owner.ActionButton(state, fadeSpec, scaleSpec, selected, enabled, compact, contentLambda, composerState, flags);
                return Unit.INSTANCE;
            case 1:
                owner.ActionItem(state, fadeSpec, scaleSpec, selected, enabled, compact, contentLambda, composerState, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ToggleRecompose kind " + kind);
        }
    }
}
