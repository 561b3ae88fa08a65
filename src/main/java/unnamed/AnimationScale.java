package unnamed;

/**
 * The scale applied to animations shown while items change; SimulationWorker kind 4 puts it back
 * to 1 once there are no items left.
 */
public final class AnimationScale {
    public static volatile float value = 1.0f;

    private AnimationScale() {
    }
}
