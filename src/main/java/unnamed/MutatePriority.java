package unnamed;

/**
 * Priority of a mutation of a scroll or drag state. A mutation may interrupt a running one of the
 * same or a lower priority.
 */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
