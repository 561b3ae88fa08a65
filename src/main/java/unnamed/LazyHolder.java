/*
 * Exposes two lazily created values, each built from its own TaskRunnable with selector 14.
 */
package unnamed;

public abstract class LazyHolder {

    public static final LazyValue lazyFirst = PowerRestrictionUtils.createLazyLoader(new TaskRunnable(14));
    public static final LazyValue lazySecond = PowerRestrictionUtils.createLazyLoader(new TaskRunnable(14));
}
