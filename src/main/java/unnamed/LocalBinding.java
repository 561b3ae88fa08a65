package unnamed;

/**
 * A value provided for a composition local (local provides value), as passed to
 * PowerRestrictionUtils.provideLocal / provideLocals (the obfuscated build calls it hk1).
 */
public final class LocalBinding {
    /** The local. */
    public final CompositionLocalKey a;
    /** The provided value. */
    public final Object value;
    /** Whether this value replaces one the parent scope already provides for the local. */
    public final boolean g;

    public LocalBinding(CompositionLocalKey local, Object value, boolean canOverride) {
        this.a = local;
        this.value = value;
        this.g = canOverride;
    }

    @Override
    public String toString() {
        return "LocalBinding(" + this.value + ")";
    }
}
