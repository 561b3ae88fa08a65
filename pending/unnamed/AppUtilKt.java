package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * The module's log. Lines go to the Android log; debug, info and warn lines only while the active
 * configuration has isLog set, the *Always forms and errors always. Work that should not run on a
 * hooked thread is posted to the log thread, which starts on first use and stops on hot reload.
 */
public abstract class AppUtilKt {
    public static final String TAG = "Millet";
    public static final Object LOG_LOCK = new Object();
    public static volatile boolean logStopped;
    public static volatile Handler logHandler;
    public static volatile HandlerThread logThread;
    /** Receives every line written, after it is written. */
    public static volatile ActionCallback callback;

    public static void setCallback(ActionCallback newCallback) {
        callback = newCallback;
    }

    public static void log(String message) {
        logIfEnabledAt(LogLevel.INFO, message);
    }

    public static void logDebug(String message) {
        logIfEnabledAt(LogLevel.DEBUG, message);
    }

    public static void logInfo(String message) {
        logIfEnabledAt(LogLevel.INFO, message);
    }

    public static void logWarn(String message) {
        logIfEnabledAt(LogLevel.WARN, message);
    }

    public static void logInfoAlways(String message) {
        write(LogLevel.INFO, message, null);
    }

    public static void logWarnAlways(String message) {
        write(LogLevel.WARN, message, null);
    }

    public static void logError(String message, Throwable error) {
        write(LogLevel.ERROR, message, error);
    }

    public static void logIfEnabledAt(LogLevel level, String message) {
        if (SettingsCache.getActiveConfig().isLog) {
            write(level, message, null);
        }
    }

    /** A freeze decision about one app: what happened, to which package and uid, and why. */
    public static void logProcessEvent(String event, String packageName, int uid, String reason) {
        logIfEnabledAt(LogLevel.INFO, event + ": " + packageName + " (UID=" + uid + ", reason=" + reason + ")");
    }

    /** Runs the task on the log thread; a task posted after the log was stopped is dropped. */
    public static void postLogTask(ValueSupplier2 task) {
        Handler handler;
        synchronized (LOG_LOCK) {
            if (logStopped) {
                return;
            }
            handler = logHandler;
            if (handler == null) {
                HandlerThread thread = new HandlerThread("MilletLog");
                thread.start();
                logThread = thread;
                handler = new Handler(thread.getLooper());
                logHandler = handler;
            }
        }
        handler.post(() -> {
            try {
                task.invoke();
            } catch (Throwable error) {
                logError("log task failed", error);
            }
        });
    }

    private static void write(LogLevel level, String message, Throwable error) {
        Log.println(level.priority, TAG, error == null ? message : message + "\n" + Log.getStackTraceString(error));
        ActionCallback sink = callback;
        if (sink != null) {
            sink.invoke(message);
        }
    }
}
