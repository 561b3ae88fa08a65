/*
 * Builds one shared ResultConfig at class load, attaches a LinearEasing, and fences before each
 * object is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedDefaults {
    public static final ResultConfig DEFAULT_INSTANCE;

    static {
        LinearEasing easing = new LinearEasing(10);
        VarHandle.storeStoreFence();
        ResultConfig resultConfig = new ResultConfig(13, false);
        resultConfig.easing = easing;
        VarHandle.storeStoreFence();
        DEFAULT_INSTANCE = resultConfig;
    }
}
