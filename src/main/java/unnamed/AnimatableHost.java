package unnamed;

/**
 * The state of an element that is dragged and then settles with an animation: the animated offset
 * and what the drag, settle and animation runs leave in it.
 * <ul>
 * <li>{@link #animatable}: the animated offset (settle and scroll-animation coroutines animate it);</li>
 * <li>{@link #dragState}: the drag in progress, or null;</li>
 * <li>{@link #velocity}: the velocity of a fling a fling-drag asks for (flingDragCoroutine);</li>
 * <li>{@link #pendingDelta}: drag delta not yet consumed by a settle (DragSettleCoroutine consumes
 * it);</li>
 * <li>{@link #activeState}: the payload holder of the animation run in progress, or null
 * (ComposeHelpersKt.runAnimationCoroutine);</li>
 * <li>{@link #value}: the result of the last snap, cleared when a snap run ends (SnapCoroutine);</li>
 * <li>{@link #a} and {@link #f}: the short-named fields TimelineRecorder uses: a is handed to the
 * pointer loop it starts, f is reset to 0 when a new pointer timeline begins.</li>
 * </ul>
 */
public final class AnimatableHost {
    public final AnimatedValue animatable;
    public final MutableState<Object> dragState = new MutableState<>(null);
    public final MutableState<Object> activeState = new MutableState<>(null);
    public final MutableState<Object> value = new MutableState<>(null);
    public float pendingDelta;
    /** The velocity a fling-drag released with, set before it asks for a fling. */
    public float velocity;
    public Object a;
    public float f;

    public AnimatableHost(AnimatedValue animatable) {
        this.animatable = animatable;
    }
}
