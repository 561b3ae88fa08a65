package unnamed;

/**
 * The way a fling went along its axis: POSITIVE (code 1) towards growing coordinates (right or
 * down), NEGATIVE (code 2) the other way.
 */
public enum SwipeDirection {
    POSITIVE(1),
    NEGATIVE(2);

    public final int code;

    SwipeDirection(int code) {
        this.code = code;
    }

    /** The direction of the given code; any code but 1 and 2 is an error. */
    public static SwipeDirection fromCode(int code) {
        for (SwipeDirection direction : values()) {
            if (direction.code == code) {
                return direction;
            }
        }
        throw new IllegalArgumentException("Unknown swipe direction code " + code);
    }
}
