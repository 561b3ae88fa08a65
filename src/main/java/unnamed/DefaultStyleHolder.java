/*
 * Creates an `IntBox` holding 0 at class initialization, publishes it past a store-store fence,
 * and exposes it wrapped in a mutable state as `defaultStyle`.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class DefaultStyleHolder implements StyleSource {
    public static final MutableState defaultStyle;

    static {
        IntBox initial = new IntBox();
        initial.value = 0;
        VarHandle.storeStoreFence();
        defaultStyle = ComposeUtils.mutableStateOf(initial);
    }
}
