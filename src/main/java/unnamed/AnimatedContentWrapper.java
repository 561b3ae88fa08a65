/*
 * Stores the arguments of one AnimatedContent call so the composer can run it again. apply takes
 * the composer, reads the second argument only as a Number, and passes the stored transition, both
 * callbacks and the modifier to InstanceChecker.AnimatedContent.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedContentWrapper extends ArityLambda implements FreezeCallback {
    public final TransitionState transition;
    public final ActionCallback content;
    public final ActionCallback modifier;
    public final UiModifier unused;
    public final int unusedChanged;

    public AnimatedContentWrapper(TransitionState transitionState, ActionCallback actionCallback, ActionCallback actionCallback2, UiModifier modifier, int i) {
        super(2);
        this.transition = transitionState;
        this.content = actionCallback;
        this.modifier = actionCallback2;
        this.unused = modifier;
        this.unusedChanged = i;
    }

    @Override // unnamed.FreezeCallback
    public final Object apply(Object obj, Object obj2) {
        ComposerState $composer = (ComposerState) obj;
        ((Number) obj2).intValue();
        // The stored flag word is ORed with 1 before HookInstaller.interleaveBits rewrites it, so
        // the lowest bit is set on every call.
        int changed = HookInstaller.interleaveBits(this.unusedChanged | 1);
        InstanceChecker.AnimatedContent(this.transition, this.content, this.modifier, this.unused, $composer, changed);
        return Unit.INSTANCE;
    }
}
