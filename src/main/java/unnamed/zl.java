package unnamed;

/**
 * Restart blocks of the local providers: kind 3 runs PowerRestrictionUtils.provideLocal(f, g)
 * again, kind 2 provideLocals(f, g); e holds the changed flags of the first run.
 */
public final class zl implements TwoArgLambda {
    public final int kind;
    /** The changed flags the provider was called with. */
    public int e;
    /** The provided value (kind 3) or values (kind 2). */
    public Object f;
    /** The content. */
    public Object g;

    public zl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        int flags = ComposerUtils.updateChangedFlags(this.e | 1);
        if (this.kind == 2) {
            PowerRestrictionUtils.provideLocals((LocalBinding[]) this.f, (TwoArgLambda) this.g, (ComposerState) composer, flags);
        } else {
            PowerRestrictionUtils.provideLocal((LocalBinding) this.f, (ComposableBlock) this.g, (ComposerState) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
