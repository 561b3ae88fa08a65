package unnamed;

/** Freeze statistics result: the system service gave no statistics (no binder or no reply). */
public final class NotFound {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
    }

    @Override
    public String toString() {
        return "NotFound";
    }
}
