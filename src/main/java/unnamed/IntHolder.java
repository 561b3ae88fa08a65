package unnamed;

/** An int held as a value (restored by SwitchInvokable1 kind 22). */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
