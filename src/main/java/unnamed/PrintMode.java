package unnamed;

/** How a JSON printer marks the class of a polymorphic value: POLYMORPHIC, only where the value is polymorphic. */
public enum PrintMode {
    POLYMORPHIC
}
