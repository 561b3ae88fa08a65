package unnamed;

import io.github.libxposed.api.XposedModule;

/** The module instance of the current generation, set by each bootstrap and hot reload. */
public abstract class ModuleHolder {
    public static volatile XposedModule module;
}
