package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Executable;
import java.util.Arrays;
import java.util.Collection;

/**
 * Routes one hooked call to before, after, before-and-after, or replace callbacks, chosen by the
 * ordinal of the hook's type. Callback exceptions are logged and never escape.
 */
public final class HookDispatcher implements XposedInterface.Hooker {
    public HookParams hook;

    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        chain.getClass();
        HookParams params = this.hook;
        HookType type = params.type;
        ActionCallback after = params.afterCallback;
        ActionCallback before = params.beforeCallback;
        String methodName = params.methodName;
        String className = params.className;
        int ordinal = type.ordinal();
        Object result;
        if (ordinal == 0) {
            Collection args = chain.getArgs();
            args.getClass();
            Object[] originalArgs = args.toArray(new Object[0]);
            Object thisObj = chain.getThisObject();
            
            // The callback gets this copy. Comparing it with the untouched original afterwards
            // shows whether the callback edited any argument.
            Object[] originalArgsCopy = Arrays.copyOf(originalArgs, originalArgs.length);
            Executable exec = chain.getExecutable();
            
            ChainHolder holder = new ChainHolder(1);
            holder.chain = chain;
            // Publishes the holder's chain field before the holder is handed to the call object.
            VarHandle.storeStoreFence();
            ShortCircuitCall scc = new ShortCircuitCall(thisObj, originalArgsCopy, exec, holder);
            
            if (before != null) {
                try {
                    before.invoke(scc);
                } catch (Throwable e) {
                    AppUtilKt.logError(LogFormat.concat("before callback [", className, ":", methodName, "] error"), e);
                }
            }
            
            // A result set by the before callback skips the original method entirely.
            if (scc.resultSet == true) {
                return scc.result;
            }
            
            // Arrays.equals compares elements with equals, so swapping in an equal object still
            // proceeds with the original arguments.
            if (!Arrays.equals(originalArgsCopy, originalArgs)) {
                return chain.proceed(originalArgsCopy);
            }
            return chain.proceed();
        } else if (ordinal == 1) {
            // The original method runs first, and its exceptions propagate. The after callback
            // sees the result and may replace it.
            result = chain.proceed();
            
            Object thisObj = chain.getThisObject();
            Collection args = chain.getArgs();
            args.getClass();
            Object[] argsArray = args.toArray(new Object[0]);
            Executable exec = chain.getExecutable();
            
            ChainHolder holder = new ChainHolder(2);
            holder.chain = chain;
            VarHandle.storeStoreFence();
            ShortCircuitCall scc = new ShortCircuitCall(thisObj, argsArray, exec, holder);
            // Seeds the result so an after callback that changes nothing returns the original
            // value.
            scc.result = result;
            
            if (after != null) {
                try {
                    after.invoke(scc);
                } catch (Throwable e) {
                    AppUtilKt.logError(LogFormat.concat("after callback [", className, ":", methodName, "] error"), e);
                }
            }
            return scc.result;
        } else if (ordinal == 2) {
            Collection args = chain.getArgs();
            args.getClass();
            Object[] originalArgs = args.toArray(new Object[0]);
            Object thisObj = chain.getThisObject();
            
            Object[] originalArgsCopy = Arrays.copyOf(originalArgs, originalArgs.length);
            Executable exec = chain.getExecutable();
            
            ChainHolder holder = new ChainHolder(3);
            holder.chain = chain;
            VarHandle.storeStoreFence();
            ShortCircuitCall scc = new ShortCircuitCall(thisObj, originalArgsCopy, exec, holder);
            
            if (before != null) {
                try {
                    before.invoke(scc);
                } catch (Throwable e) {
                    AppUtilKt.logError(LogFormat.concat("before callback [", className, ":", methodName, "] error"), e);
                }
            }
            
            // Short-circuiting here also skips the after callback.
            if (scc.resultSet == true) {
                return scc.result;
            }
            
            if (!Arrays.equals(originalArgsCopy, originalArgs)) {
                result = chain.proceed(originalArgsCopy);
            } else {
                result = chain.proceed();
            }
            // The after callback starts from the real result and may overwrite it.
            scc.result = result;
            
            if (after != null) {
                try {
                    after.invoke(scc);
                } catch (Throwable e) {
                    AppUtilKt.logError(LogFormat.concat("after callback [", className, ":", methodName, "] error"), e);
                }
            }
            return scc.result;
        } else if (ordinal == 3) {
            // The replace callback's return value becomes the method's result. The arguments are
            // passed without a copy.
            Object thisObj = chain.getThisObject();
            Collection args = chain.getArgs();
            args.getClass();
            Object[] originalArgs = args.toArray(new Object[0]);
            Executable exec = chain.getExecutable();
            
            ChainHolder holder = new ChainHolder(0);
            holder.chain = chain;
            VarHandle.storeStoreFence();
            ShortCircuitCall scc = new ShortCircuitCall(thisObj, originalArgs, exec, holder);
            
            try {
                ActionCallback replace = params.replaceCallback;
                if (replace != null) {
                    return replace.invoke(scc);
                }
                return chain.proceed();
            } catch (Throwable e) {
                AppUtilKt.logError(LogFormat.concat("replace callback [", className, ":", methodName, "] error"), e);
                try {
                    return chain.proceed();
                } catch (Throwable ex) {
                    return null;
                }
            }
        } else {
            // Any ordinal other than 0 to 3 is treated as impossible.
            ContinuationErrors.unreachable();
            return null;
        }
    }
}
