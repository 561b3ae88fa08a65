// Stand-in for the LSPosed framework's libxposed API (io.github.libxposed.api): the entry
// callbacks and the parameters the framework hands to them.
package io.github.libxposed.api;

import java.util.List;

public interface XposedModuleInterface {

    final class PackageReadyParam {
        private final String packageName;
        private final ClassLoader classLoader;

        public PackageReadyParam(String packageName, ClassLoader classLoader) {
            this.packageName = packageName;
            this.classLoader = classLoader;
        }

        public String getPackageName() {
            return packageName;
        }

        public ClassLoader getClassLoader() {
            return classLoader;
        }
    }

    final class SystemServerStartingParam {
        private final ClassLoader classLoader;

        public SystemServerStartingParam(ClassLoader classLoader) {
            this.classLoader = classLoader;
        }

        public ClassLoader getClassLoader() {
            return classLoader;
        }
    }

    /** The old generation stores what the next one needs; the framework hands it on. */
    final class HotReloadingParam {
        private Object savedInstanceState;

        public void setSavedInstanceState(Object state) {
            savedInstanceState = state;
        }

        public Object getSavedInstanceState() {
            return savedInstanceState;
        }
    }

    final class HotReloadedParam {
        private final Object savedInstanceState;
        private final List<XposedInterface.HookHandle> oldHookHandles;

        public HotReloadedParam(Object savedInstanceState, List<XposedInterface.HookHandle> oldHookHandles) {
            this.savedInstanceState = savedInstanceState;
            this.oldHookHandles = oldHookHandles;
        }

        public Object getSavedInstanceState() {
            return savedInstanceState;
        }

        public List<XposedInterface.HookHandle> getOldHookHandles() {
            return oldHookHandles;
        }
    }

    void onPackageReady(PackageReadyParam param);

    void onSystemServerStarting(SystemServerStartingParam param);

    boolean onHotReloading(HotReloadingParam param);

    void onHotReloaded(HotReloadedParam param);
}
