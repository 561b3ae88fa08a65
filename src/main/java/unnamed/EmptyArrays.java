/*
 * Holds one shared zero-length int array, created after constructing a Sentinel.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] emptyInts;
    static {
        new Sentinel(0);
        emptyInts = new int[0];
    }
}
