package unnamed;

/** The device kind a colour scheme is tuned for; the app always uses PHONE. */
public enum FormFactor {
    PHONE,
    WATCH
}
