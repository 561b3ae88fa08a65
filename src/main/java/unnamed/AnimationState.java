package unnamed;

/**
 * A back-gesture event as the gesture channel carries it (TouchTracker sends each one on; an
 * AnimationProgress carries the latest). progress runs from 0 (gesture started) to 1 (fully
 * swiped).
 */
public final class AnimationState {
    public float progress;

    /** The progress, under the name Kotlin callers read (fraction). */
    public float getFraction() {
        return progress;
    }
}
