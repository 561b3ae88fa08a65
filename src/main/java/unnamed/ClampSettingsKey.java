package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A static composition local (staticCompositionLocalOf): the locals of the theme and of the
 * defaults holders are of this kind. Providing a new value recomposes all content below the
 * provider, which is what this runtime does for every local.
 */
public class ClampSettingsKey extends CompositionLocalKey {
    public ClampSettingsKey(Object defaultFactory) {
        super(defaultFactory);
    }

    /** A local whose default comes from a lambda. */
    public ClampSettingsKey(Function0 defaultFactory) {
        super(defaultFactory);
    }

    /** Writes value into the int state (what a clamped selection stores). */
    public static void set(ClampSettings state, int value) {
        state.setIntValue(value);
    }
}
