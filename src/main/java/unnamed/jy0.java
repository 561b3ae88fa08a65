package unnamed;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers of the obfuscated build, from their call sites: the kotlin Result steps of the
 * coroutine state machines (W throws a failure result's exception, B boxes an exception as a
 * failure result), lazy (D), the frame clock of a coroutine context (K), snapshotFlow (V) and
 * AnimationState.animateTo (v).
 * Members of other families that callers also name on this host are not written here: k (the Text
 * composable), I (theme colours with fp's short accessors), s/u (animations),
 * Y (scroll), J, M and b0.
 */
public final class jy0 {
    private jy0() {
    }

    /** Result.throwOnFailure: rethrows the exception of a failure result (kotlin's or
     * the program's FailureResult), else does nothing. */
    public static void W(Object result) {
        if (result instanceof FailureResult) {
            ComposeHelpersKt.throwIfError(result);
        }
        ResultKt.throwOnFailure(result);
    }

    /** Result.failure(exception): the program's FailureResult, which a state machine returns or resumes with. */
    public static Object B(Throwable exception) {
        return ResultHelper.createFailure(exception);
    }

    /** lazy(initializer): initializer is a kotlin Function0. */
    public static kotlin.Lazy D(Object initializer) {
        return LazyKt.lazy((Function0) initializer);
    }

    /** The frame clock of context (see FrameClockKt.weighterKeyB); fails when there is none. */
    public static MonotonicFrameClockElement K(CoroutineContext context) {
        return FrameClockKt.getFrameClock(context);
    }

    /** The Text composable (UiFactory.text), as the obfuscated call sites name it. */
    public static void k(String text, UiModifier modifier, long color, long fontSize, TextWeight weight,
            FontFamilySpec family, long letterSpacing, TextAlignSpec align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerState composer, int changed,
            int changed1, int defaults) {
        UiFactory.text(text, modifier, color, fontSize, weight, family, letterSpacing, align, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The theme colours of the composition (the gp.a local) with their short accessors. */
    public static ThemeColors I(ComposerState composer) {
        return (ThemeColors) composer.j(gp.a);
    }

    /** snapshotFlow(reader): a flow of what reader (a function of no arguments reading states) returns. */
    public static kotlinx.coroutines.flow.Flow V(Object reader) {
        return CoroutineHelpers.snapshotFlow(reader);
    }

    /**
     * AnimationState.animateTo(targetValue, spec, sequentialAnimation, block) (ComposeHelpersKt.animateToDefault)
     * for a frame that passes its continuation; defaults is the caller's mask of defaulted arguments
     * (2 spec, 4 sequentialAnimation, 8 block: a null block runs nothing per frame).
     */
    public static Object v(AnimationStateData state, Float targetValue, AnimSpec spec, boolean sequentialAnimation,
            ActionCallback block, kotlin.coroutines.Continuation continuation, int defaults) {
        ActionCallback onFrame = block != null ? block : value -> kotlin.Unit.INSTANCE;
        AnimSpec given = spec != null ? spec : AnimationFactory.spring(0.0f, 0.0f, null, 3);
        return ComposeHelpersKt.animateToDefault(state, targetValue, given, sequentialAnimation, onFrame, defaults, continuation);
    }

    /**
     * M of the obfuscated build, called with a ct1 by HookDispatcher2 kinds 2 and 5 (never built:
     * only kind 0 and the hook kinds are constructed). Neither ct1 nor what M computes from it can
     * be told from the callers, so it fails loudly instead of guessing.
     */
    public static Object M(ct1 value) {
        throw new UnsupportedOperationException("jy0.M: what it computes from a ct1 is not known");
    }

    /**
     * s: animates a float from initial to target along spec (the default spring when bit 4 of
     * mask marks it defaulted), handing (value, velocity) to block after each frame. The frame
     * form.
     */
    public static Object s(float initial, float target, AnimSpec spec, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation, int mask) {
        return FloatTweens.animateFrame(initial, target, (mask & 4) != 0 ? null : spec, block, continuation);
    }

    /** AnimationState.animateTo(targetValue, spec, sequentialAnimation, block) with every argument given (v). */
    public static Object u(AnimationStateData state, float targetValue, AnimSpec spec, boolean sequentialAnimation,
            ActionCallback block, kotlin.coroutines.Continuation continuation) {
        return v(state, targetValue, spec, sequentialAnimation, block, continuation, 0);
    }
}
