/*
 * Exposes a slot constant fixed at zero; the class initializer also creates four ThreadLocal
 * objects.
 */
package unnamed;

public abstract class ThreadLocalHolder {

    public static final int slot;

    static {
        slot = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
