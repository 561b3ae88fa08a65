/*
 * Applies fixed default settings to a ShapeSpec. applyDefaults wraps the spec with
 * HandlerRunner.wrap and applies a ModifierSettings with enabled and clipToBounds set, and wrap
 * just forwards to it. lazyValue is a shared value loaded lazily from a StatsSupplier.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModifierDefaults {
    public static final LazyValue lazyValue = PowerRestrictionUtils.createLazyLoader(new StatsSupplier(24));

    public static ShapeSpec applyDefaults(ShapeSpec modifierSpec) {
        // getClass() makes a null spec throw before it is wrapped.
        modifierSpec.getClass();
        ShapeSpec wrapped = HandlerRunner.wrap(modifierSpec);
        ModifierSettings current = new ModifierSettings();
        current.enabled = true;
        current.clipToBounds = true;
        // The fence orders the settings' field writes before the object is passed to apply.
        VarHandle.storeStoreFence();
        modifierSpec = wrapped.apply(current);
        return modifierSpec;
    }

    /** The modifier with the default settings applied, as the list screens call it (see applyDefaults). */
    public static ShapeSpec wrap(ShapeSpec modifierSpec) {
        return applyDefaults(modifierSpec);
    }
}
