package unnamed;

/**
 * A node told the packed size (IntSize) its layout node was measured at, after each measure
 * (onRemeasured); only while isEnabled.
 */
public interface ValueObserver {
    boolean isEnabled();

    void updateValue(long packedValue);
}
