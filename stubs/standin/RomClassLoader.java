// Not a ROM class: a stand-in for system_server's class loader, the one LSPosed hands the module as
// param.getClassLoader(). Robolectric's android-all already holds AOSP classes under the names of
// ROM classes that the module hooks (com.android.server.am.ProcessRecord,
// com.android.server.DeviceIdleController, ...), and the Robolectric sandbox always loads those names
// from android-all, so a stand-in compiled under such a name is never reached through it. This loader
// defines the stand-ins of stubs/ under com.android.server.* itself (child-first), from the class
// files compiled next to this one; every other name, and every com.android.server.* name that has no
// stand-in, goes to the parent. An example passes it, built over the sandbox's loader, as the host
// class loader, and creates the com.android.server.* stand-ins through it (by reflection); the MIUI
// stand-ins (com.miui.*, miui.*) are plain classes of the parent.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class RomClassLoader extends ClassLoader {
    private static final String PREFIX = "com.android.server.";

    public RomClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith(PREFIX)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                byte[] bytes = standInBytes(name);
                if (bytes == null) {
                    return super.loadClass(name, resolve);
                }
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }

    /** The class file of the stand-in of that name, from the place this class was loaded from; null if none. */
    private static byte[] standInBytes(String name) {
        String self = RomClassLoader.class.getName().replace('.', '/') + ".class";
        URL own = RomClassLoader.class.getClassLoader().getResource(self);
        if (own == null) {
            return null;
        }
        String base = own.toString().substring(0, own.toString().length() - self.length());
        try (InputStream in = new URL(base + name.replace('.', '/') + ".class").openStream()) {
            return in.readAllBytes();
        } catch (IOException notThere) {
            return null;
        }
    }
}
