/*
 * Measures a single child with the incoming constraints and reports a size for it, then places it
 * through a PlacementFactory. Outside lookahead the reported size is the child's own size. During
 * lookahead the child callback is asked about the transition's current value, and a false answer
 * reports zero by zero.
 */
package unnamed;

public final class ChildMeasureStep extends ArityLambda implements ComposableFunction3 {
    public final ActionCallback child;
    public final TransitionState transition;

    public ChildMeasureStep(ActionCallback actionCallback, TransitionState transitionState) {
        super(3);
        this.child = actionCallback;
        this.transition = transitionState;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        MeasureScope extension = (MeasureScope) obj;
        MeasureProvider measurable = (MeasureProvider) obj2;
        Placeable measure = measurable.measure(((Constraints) obj3).packed);
        // width in the high 32 bits, height in the low 32 bits
        if (!extension.isLookingAhead()) {
            j = ((long) measure.width << 32) | (measure.height & 0xffffffffL);
        } else {
            Boolean bool = (Boolean) this.child.invoke(this.transition.state.getValue());
            if (!bool.booleanValue()) {
                j = 0L;
            } else {
                j = ((long) measure.width << 32) | (measure.height & 0xffffffffL);
            }
        }
        // Example: a 100 by 40 child gives j = (100 << 32) | 40, so j >> 32 yields 100 and the low
        // mask yields 40. When j is 0 the layout is 0 by 0, but the child is still placed.
        return extension.layout((int) (j >> 32), (int) (j & 4294967295L), EmptyValues.INSTANCE, new PlacementFactory(measure, 0));
    }
}
