package unnamed;

/** Holds one runnable waiting to run; DispatchTask2 kind 5 runs it once and empties the slot. */
public final class RunnableSlot {
    public Runnable pending;
}
