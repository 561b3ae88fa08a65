package unnamed;

/** A float held as a value (saved by SignatureResolver's default kind, restored by SwitchInvokable1 kind 26). */
public final class FloatBox {
    public float value;
}
