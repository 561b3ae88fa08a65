/*
 * Creates one shared lazy value when the class initializes, through
 * PowerRestrictionUtils.createLazyLoader.
 */
package unnamed;

public abstract class Defaults {
    public static final LazyValue lazyValue;

    static {
        ValueProvider provider = new ValueProvider(7);
        lazyValue = PowerRestrictionUtils.createLazyLoader(provider);
    }
}
