package unnamed;

/**
 * A composition local as compositionLocalOf makes it (kind 1): factory gives the default and c is
 * the policy that compares provided values. Kind 0 is compositionLocalWithComputedDefaultOf: c is
 * an {@link ms} that computes the default from the other locals in scope, and factory is never
 * called.
 */
public final class ls extends CompositionLocalKey {
    public final int kind;
    private final NoArgLambda factory;
    /** The policy (kind 1) or the computed default (kind 0). */
    public Object c;

    public ls(NoArgLambda factory, int kind) {
        super(null);
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object defaultValue(CompositionLocalMap scope) {
        if (this.c instanceof ms) {
            return ((ms) this.c).a(scope);
        }
        return this.factory.a();
    }

    @Override
    public LocalValueHolder d(LocalBinding binding, LocalValueHolder previous) {
        if (previous != null && this.c instanceof EquivalenceChecker
                && ((EquivalenceChecker) this.c).areEquivalent(previous.value, binding.value)) {
            return previous;
        }
        return super.d(binding, previous);
    }
}
