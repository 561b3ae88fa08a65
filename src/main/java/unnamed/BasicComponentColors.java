/*
 * Value pair of two colors packed in longs, one for the enabled state and one for the disabled
 * state. Both equals and toString go through the ho helpers for each field, and the hash is
 * color's hash times 31 plus disabledColor's hash.
 */
package unnamed;

public final class BasicComponentColors {
    public final long color;
    public final long disabledColor;

    public BasicComponentColors(long color, long disableColor) {
        this.color = color;
        this.disabledColor = disableColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BasicComponentColors)) {
            return false;
        } else {
            BasicComponentColors other = (BasicComponentColors)obj;
            // The fields are compared with ho.d rather than ==, so equality follows that helper.
            // Color is checked first and decides the result alone when it differs.
            if (!ho.d(this.color, other.color)) {
                return false;
            } else {
                if (!ho.d(this.disabledColor, other.disabledColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public final int hashCode() {
        return Long.hashCode(this.disabledColor) + Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        return LogFormat.concat5("BasicComponentColors(color=", ho.j(this.color), ", disabledColor=", ho.j(this.disabledColor), ")");
    }
}
