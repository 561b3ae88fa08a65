package unnamed;

/**
 * How a repeatable animation plays its repeats: each from the start again, or every second one
 * backwards.
 */
public enum RepeatBehavior {
    Restart,
    Reverse
}
