package unnamed;

/** Freeze statistics result: this device does not support the statistics. */
public final class NotSupported {
    public static final NotSupported INSTANCE = new NotSupported();

    private NotSupported() {
    }

    @Override
    public String toString() {
        return "NotSupported";
    }
}
