// Stand-in for the LSPosed framework's libxposed API (io.github.libxposed.api), written from this
// module's calls: the framework itself is not available here.
package io.github.libxposed.api;

import java.lang.reflect.Executable;
import java.util.List;

public interface XposedInterface {

    /** Receives every call of a hooked method; proceed runs the rest of the chain and the original. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface Chain {
        Executable getExecutable();

        Object getThisObject();

        List<Object> getArgs();

        Object proceed() throws Throwable;

        Object proceed(Object[] args) throws Throwable;
    }

    interface HookHandle {
        Executable getExecutable();

        void unhook();
    }

    int getApiVersion();

    HookHandle hook(Executable origin, Hooker hooker);
}
