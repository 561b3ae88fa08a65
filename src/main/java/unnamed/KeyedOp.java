package unnamed;

/**
 * Keys and operations the Compose helpers read by name: the layout-node setters, the top-start
 * alignment, and the coroutine-context keys of the animation duration scale (ScaleElement), the
 * frame clock (MonotonicFrameClockElement) and an infinite-animation policy. An instance is a
 * selection adjustment: kind 28 snaps a selection edge to the text break boundaries around it,
 * any other kind to the word boundary.
 */
public final class KeyedOp {
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.SET_MEASURE_POLICY;
    public static final NodeUpdater setLocalMap = NodeUpdater.SET_LOCALS;
    public static final NodeUpdater setCompositeKey = NodeUpdater.SET_KEY_HASH;
    public static final NodeUpdater setModifier = NodeUpdater.SET_MODIFIER;
    public static final AlignmentPair topStart = LayoutConstants.topStart;

    /** Key of the animation duration scale; a context without one plays animations at scale 1. */
    public static final ContextKey scaleKey = new ContextKey() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };
    /** Key of the frame clock (the same key the clock element reports). */
    public static final ContextKey frameClockKey = FrameClockKt.weighterKeyB;
    /** Key of an infinite-animation policy; nothing in this program provides one. */
    public static final ContextKey inspectionKey = new ContextKey() {
        @Override
        public String toString() {
            return "InfiniteAnimationPolicy";
        }
    };

    public final int kind;

    public KeyedOp(int kind) {
        this.kind = kind;
    }
}
