/*
 * Shared zero constants: an int 0 and a packed key built from four zero arguments.
 */
package unnamed;

public abstract class SizeConstants2 {
    public static final int ZERO_INT = 0;
    public static final long ZERO_CONSTRAINTS = SystemBridge.packKey(0, 0, 0, 0);
}
