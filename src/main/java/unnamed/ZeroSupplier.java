/*
 * Every get returns the boxed Integer 0, after reading RemoteSettingsSync.INSTANCE, which
 * initialises that class if it is not yet initialised.
 */
package unnamed;

import java.util.function.Supplier;

public final class ZeroSupplier implements Supplier {
    @Override
    public final Object get() {
        RemoteSettingsSync remoteSettingsSync = RemoteSettingsSync.INSTANCE;
        return 0;
    }
}
