// Stand-in for the LSPosed framework's libxposed API (io.github.libxposed.api): the base class of
// a module. LSPosed itself is not available here; hooks are kept in a table that the stand-in ROM
// classes in stubs/ run through (call), and remote preferences are the host's own preferences file.
package io.github.libxposed.api;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Executable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {

    /** The body of a hooked method, run once every hooker has proceeded. */
    public interface Original {
        Object run(Object[] args) throws Throwable;
    }

    private static final Map<Executable, List<Hooker>> HOOKS = new ConcurrentHashMap<>();

    public volatile boolean detached;

    /** The handles of the hooks this generation installed, handed to the next one at a hot reload. */
    private final List<HookHandle> handles = new CopyOnWriteArrayList<>();

    @Override
    public int getApiVersion() {
        return 102;
    }

    @Override
    public HookHandle hook(Executable origin, Hooker hooker) {
        List<Hooker> hookers = HOOKS.computeIfAbsent(origin, key -> new CopyOnWriteArrayList<>());
        hookers.add(hooker);
        HookHandle handle = new HookHandle() {
            @Override
            public Executable getExecutable() {
                return origin;
            }

            @Override
            public void unhook() {
                hookers.remove(hooker);
            }
        };
        handles.add(handle);
        return handle;
    }

    /**
     * LSPosed's part of a hot reload: asks the running generation to save its state and, once it
     * accepts, hands that state and its hook handles to the next one. False when it refuses.
     */
    public static boolean hotReload(XposedModule running, XposedModule next) {
        HotReloadingParam saving = new HotReloadingParam();
        if (!running.onHotReloading(saving)) {
            return false;
        }
        next.onHotReloaded(new HotReloadedParam(saving.getSavedInstanceState(), List.copyOf(running.handles)));
        return true;
    }

    public void detach() {
        detached = true;
    }

    public SharedPreferences getRemotePreferences(String group) {
        return ActivityThread.currentApplication().getSharedPreferences("remote_" + group, Context.MODE_PRIVATE);
    }

    /** Runs a hooked method of a stand-in: each hooker in the order hooked, then the original. */
    public static Object call(Executable origin, Object thisObject, Object[] args, Original original) throws Throwable {
        List<Hooker> hookers = HOOKS.get(origin);
        return new StandInChain(origin, thisObject, args, hookers == null ? List.of() : List.copyOf(hookers), 0, original)
                .proceed();
    }

    private static final class StandInChain implements Chain {
        private final Executable executable;
        private final Object thisObject;
        private final Object[] args;
        private final List<Hooker> hookers;
        private final int index;
        private final Original original;

        StandInChain(Executable executable, Object thisObject, Object[] args, List<Hooker> hookers, int index, Original original) {
            this.executable = executable;
            this.thisObject = thisObject;
            this.args = args;
            this.hookers = hookers;
            this.index = index;
            this.original = original;
        }

        @Override
        public Executable getExecutable() {
            return executable;
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public List<Object> getArgs() {
            return Arrays.asList(args);
        }

        @Override
        public Object proceed() throws Throwable {
            return proceed(args);
        }

        @Override
        public Object proceed(Object[] newArgs) throws Throwable {
            if (index == hookers.size()) {
                return original.run(newArgs);
            }
            return hookers.get(index).intercept(
                    new StandInChain(executable, thisObject, newArgs, hookers, index + 1, original));
        }
    }
}
