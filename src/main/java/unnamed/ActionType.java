package unnamed;

/**
 * What a recorded freeze event is. The order is the one the event list badges use.
 */
public enum ActionType {
    FREEZE,
    THAW,
    INTERCEPT,
    PROTECT,
    KILL_BLOCKED
}
