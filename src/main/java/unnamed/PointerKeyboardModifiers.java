/*
 * Wraps a packed int as a value type. Two instances are equal exactly when their value fields
 * match, the hash is the int's own hash, and toString prints the packed value.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        int iB;
        int i = this.value;
        if (!(obj instanceof PointerKeyboardModifiers)) {
            return false;
        }
        iB = ((PointerKeyboardModifiers) obj).value;
        return i == iB;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return LogFormat.format(this.value, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
