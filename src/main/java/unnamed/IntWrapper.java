package unnamed;

/** An int boxed as an object (restored by SwitchInvokable1's default kind). */
public final class IntWrapper {
    public final int value;

    private IntWrapper(int value) {
        this.value = value;
    }

    public static IntWrapper wrap(int value) {
        return new IntWrapper(value);
    }
}
