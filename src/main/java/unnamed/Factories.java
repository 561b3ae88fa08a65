package unnamed;

/** Shared empty instances. */
public final class Factories {
    /** An empty slot set. */
    public static final MutableSlotSet EMPTY = new MutableSlotSet();

    private Factories() {
    }
}
