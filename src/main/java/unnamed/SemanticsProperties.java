package unnamed;

import kotlin.reflect.KProperty;

/**
 * Semantics property keys that the merged semantics blocks set (HookDispatcher2 kinds 6 and 7):
 * two Unit-valued marker properties, kept under their short names w and x because which marker
 * each one is cannot be told from the callers. This runtime keeps semantics in SemanticsConfig
 * and never reads them.
 */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static final SemanticsKey w = new SemanticsKey("w");
    public static final SemanticsKey x = new SemanticsKey("x");

    /**
     * The table of delegated properties that Kotlin keeps beside such blocks
     * ($$delegatedProperties). The blocks only load it; no property here is delegated, so it is
     * empty.
     */
    public static final KProperty[] a = new KProperty[0];
}
