/*
 * Holds one shared value, built once at class load by ng.w.
 */
package unnamed;

public abstract class DefaultStore {
    public static final ls defaultValue = ng.w(new ci1(15));
}
