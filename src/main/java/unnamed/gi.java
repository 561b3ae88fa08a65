package unnamed;

/**
 * Restart blocks of composables that take only their content (stored in a RestartScope's
 * updateBlock and invoked as (composer, changed)): kind 3 PowerRestrictionUtils.saveableStateHost,
 * kind 10 ComposeUtils.renderWithView. The re-run passes the force bit.
 */
public final class gi implements TwoArgLambda {
    public final int kind;
    /** The content the composable was called with. */
    public Object e;

    public gi(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        int flags = ComposerUtils.updateChangedFlags(1);
        switch (this.kind) {
            case 3:
                PowerRestrictionUtils.saveableStateHost((ComposableBlock) this.e, composer, flags);
                break;
            case 10:
                ComposeUtils.renderWithView((ComposableBlock) this.e, composer, flags);
                break;
            default:
                throw new IllegalStateException("gi kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
