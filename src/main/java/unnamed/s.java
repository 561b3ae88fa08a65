package unnamed;

/**
 * Composable bodies of the obfuscated build, run as (composer, changed), by kind. Kind 20: the
 * body of PowerRestrictionUtils.saveableStateHost, the content e called with the lazy-list state
 * holder f. Kind 29 is not composable: a frame of an animated pager scroll (ScrollAnimationCoroutine
 * variant 2).
 */
public final class s implements ComposableFunction, TwoArgLambda {
    public final int kind;
    /** Kind 20: the content (a ComposableBlock taking the state holder). */
    public Object e;
    /** Kind 20: the state holder (LazySaveableStateHolder). */
    public Object f;

    public s(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        if (this.kind == 29) {
            // Kind 29: a frame of a pager's animated scroll, given (value, velocity): scrolls by what
            // the value moved since the last frame (e, a MutableFloatRef) through the scroll scope f.
            MutableFloatRef previous = (MutableFloatRef) this.e;
            float value = (Float) composerArg;
            previous.d += ((PagerScrollScope) this.f).scrollBy(value - previous.d);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind != 20) {
            throw new IllegalStateException("s kind " + this.kind);
        }
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((ComposableBlock) this.e).f(this.f, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
