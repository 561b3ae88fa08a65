package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Installs hook tables through the module and records each entry's outcome in StatusRegistry.
 * (The class is shared with the Compose helpers that are called under the same name.)
 */
public abstract class HookInstaller {
    /** Handles installed by this generation of the module. */
    public static volatile Set<XposedInterface.HookHandle> installedHooks = new HashSet<>();

    /**
     * Hooks each entry of a table that CloudConfigs.filterHooks has kept. An entry whose target
     * cannot be resolved or hooked is recorded as FAILED with the reason; the others as INSTALLED.
     */
    public static void installHooks(PowerHookModule module, ClassLoader classLoader, List table) {
        for (Object item : table) {
            HookParams entry = (HookParams) item;
            try {
                HookDispatcher dispatcher = new HookDispatcher();
                dispatcher.hook = entry;
                installedHooks.add(module.hook(resolveTarget(entry, classLoader), dispatcher));
                StatusRegistry.INSTANCE.putEntry(entry.category, entry.hookName, EntryStatus.INSTALLED, "");
            } catch (Throwable error) {
                StatusRegistry.INSTANCE.putEntry(entry.category, entry.hookName, EntryStatus.FAILED, String.valueOf(error));
                AppUtilKt.logError("Hook " + entry.category + " [" + entry.hookName + "] failed", error);
            }
        }
    }

    /** Unhooks the given handles of an earlier generation; returns how many unhooked cleanly. */
    public static int unhookAll(List<XposedInterface.HookHandle> handles) {
        int cleared = 0;
        for (XposedInterface.HookHandle handle : handles) {
            try {
                handle.unhook();
                cleared++;
            } catch (Throwable error) {
                AppUtilKt.logError("unhook failed", error);
            }
        }
        return cleared;
    }

    /**
     * The method or constructor an entry names. Parameter types come from the entry's resolver,
     * which picks them from the loaded class, or else from its list (Class or class name).
     */
    public static Executable resolveTarget(HookParams entry, ClassLoader classLoader) throws NoSuchMethodException {
        Class type = ReflectHelper.findClass(classLoader, entry.className);
        Class[] parameterTypes;
        if (entry.resolver != null) {
            parameterTypes = (Class[]) entry.resolver.g(classLoader, type);
            if (parameterTypes == null) {
                throw new NoSuchMethodException(entry.className + "#" + entry.methodName + ": no matching signature");
            }
        } else {
            List<Class> types = new ArrayList<>();
            for (Object parameter : entry.paramTypes) {
                types.add(parameter instanceof Class ? (Class) parameter : ReflectHelper.findClass(classLoader, (String) parameter));
            }
            parameterTypes = types.toArray(new Class[0]);
        }
        return entry.methodName == null ? type.getDeclaredConstructor(parameterTypes)
                : ReflectHelper.getMethod(type, entry.methodName, parameterTypes);
    }

    // ---- Compose node helpers called under this class's name (see NodeUpdater) ----

    /** Sets a node property through the composer when it is new or changed; see NodeUpdater.set. */
    public static void set(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The same step as {@link #set}, under the name most emitting code uses. */
    public static void emitIfChanged(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The same step as {@link #set}. */
    public static void updateNode(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Emits a spacer node; see NodeUpdater.spacer. */
    public static void spacer(ComposerState composer, UiModifier modifier) {
        NodeUpdater.spacer(composer, modifier);
    }

    /** The changed flags a restart lambda passes on; see ComposerUtils.updateChangedFlags. */
    public static int interleaveBits(int flags) {
        return ComposerUtils.updateChangedFlags(flags);
    }

    /** The key-hash step after the key hash setter; see NodeUpdater.updateKeyHash. */
    public static void updateHash(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The key-hash step (as {@link #updateHash}). */
    public static void emitNoop(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The key-hash step (as {@link #updateHash}). */
    public static void reconcile(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The key-hash step (as {@link #updateHash}). */
    public static void flushNodeUpdates(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The key-hash step (as {@link #updateHash}). */
    public static void finishUpdates(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The key-hash step (as {@link #updateHash}). */
    public static void finishSetup(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The key-hash step (as {@link #updateHash}). */
    public static void commitKeyHash(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /**
     * Settles a collapsing top bar after a fling of {@code velocity} px per second (see
     * {@link TopBarState#settle}); returns the velocity the settling takes up.
     */
    public static float animateWithVelocity(TopBarState state, float velocity, float decaySpec, AnimationSpec3 springSpec) {
        return state.settle(velocity, decaySpec, springSpec);
    }
}
