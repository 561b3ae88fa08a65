package unnamed;

/**
 * Background and padding modifiers under the obfuscated build's names: p draws a background of
 * the colour in the shape, J pads horizontally and vertically, K does the same with a defaults
 * mask (bit 1 the horizontal, bit 2 the vertical padding left at 0) and L pads each side with a
 * defaults mask (bits 1, 2, 4, 8: start, top, end, bottom left at 0).
 */
public final class wg2 {
    private wg2() {
    }

    public static ModifierChain p(UiModifier modifier, long color, CornerShape shape) {
        return Modifiers.background(modifier, color, shape);
    }

    public static ModifierChain J(UiModifier modifier, float horizontal, float vertical) {
        return Modifiers.padding(modifier, horizontal, vertical);
    }

    public static ModifierChain K(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, horizontal, vertical, mask);
    }

    public static ModifierChain L(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** {@code all} dp of padding on every side. */
    public static ModifierChain I(UiModifier modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    /** AnimatedVisibility in a column (LayoutHelpers.animatedVisibility). */
    public static void b(Object columnScope, boolean visible, ShapeSpec modifier, ColorAnimationSpec enter,
            SizeAnimationSpec exit, String label, Object content, ComposerState composer, int changed) {
        LayoutHelpers.animatedVisibility(columnScope, visible, modifier, enter, exit, label, content, composer, changed);
    }

    /**
     * Switches the thread-context elements of context (kotlinx's ThreadContextElement) in for a
     * resume on this thread (updateThreadContext); returns what N needs to switch them back. The
     * count-or-element hint is not needed: every element of the context is looked at.
     */
    public static Object V(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        java.util.ArrayList<Object[]> saved = new java.util.ArrayList<>();
        context.fold(saved, (kotlin.jvm.functions.Function2<java.util.ArrayList<Object[]>, kotlin.coroutines.CoroutineContext.Element, java.util.ArrayList<Object[]>>) (list, element) -> {
            if (element instanceof kotlinx.coroutines.ThreadContextElement) {
                kotlinx.coroutines.ThreadContextElement threadElement = (kotlinx.coroutines.ThreadContextElement) element;
                list.add(new Object[] {threadElement, threadElement.updateThreadContext(context)});
            }
            return list;
        });
        return saved;
    }

    /** Switches back the thread-context elements that V switched in, last first (restoreThreadContext). */
    @SuppressWarnings("unchecked")
    public static void N(kotlin.coroutines.CoroutineContext context, Object oldState) {
        java.util.ArrayList<Object[]> saved = (java.util.ArrayList<Object[]>) oldState;
        for (int index = saved.size() - 1; index >= 0; index--) {
            Object[] entry = saved.get(index);
            ((kotlinx.coroutines.ThreadContextElement) entry[0]).restoreThreadContext(context, entry[1]);
        }
    }

    /** A spring spec under the obfuscated build's name (AnimationFactory.spring; defaults marks the arguments not given). */
    public static AnimationSpec3 Q(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return AnimationFactory.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    /** A tween spec under the obfuscated build's name (AnimationSpecs.tween; mask marks the arguments not given). */
    public static TimingSpec U(int durationMillis, AnimSpec.Easing easing, int mask) {
        return AnimationSpecs.tween(durationMillis, easing, mask);
    }
}
