package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.nio.file.Files;

/**
 * The module's log. Lines go to the Android log; debug, info and warn lines only while the active
 * configuration has isLog set, the *Always forms and errors always. Work that should not run on a
 * hooked thread is posted to the log thread, which starts on first use and stops on hot reload.
 */
public abstract class AppUtilKt {
    public static final String TAG = "Millet";
    public static final Object LOG_LOCK = new Object();
    /** The bridge a JSON printer reports through when none is given (JsonPrinterConfig's). */
    public static final SystemBridge DEFAULT_ARGS_KEY = new SystemBridge(0);
    public static volatile boolean logStopped;
    public static volatile Handler logHandler;
    public static volatile HandlerThread logThread;
    /** Receives every line written, after it is written. */
    public static volatile ActionCallback callback;

    private static volatile String processSnapshot;
    private static volatile long processSnapshotTime;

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

    /**
     * The process list of binder code 14, at most a second old: one line per process of an app uid
     * (app id 10000 to 19999), "pid|uid|package|process|memoryKb|state|freezer|uptime|wchan|"
     * (see ProcessParser), read from /proc; freezer is V2 or V1 for a frozen cgroup, SIGSTOP for
     * a stopped process, else "-".
     */
    public static String getProcessSnapshotCached() {
        long now = SystemClock.elapsedRealtime();
        String cached = processSnapshot;
        if (cached != null && now - processSnapshotTime < 1000L) {
            return cached;
        }
        StringBuilder out = new StringBuilder();
        File[] entries = new File("/proc").listFiles();
        for (File entry : entries == null ? new File[0] : entries) {
            String pid = entry.getName();
            if (!pid.chars().allMatch(Character::isDigit)) {
                continue;
            }
            try {
                String name = "";
                String state = "";
                int uid = -1;
                long rssKb = 0L;
                for (String line : Files.readAllLines(new File(entry, "status").toPath())) {
                    String[] parts = line.split("\\s+");
                    if (line.startsWith("Name:")) name = parts[1];
                    else if (line.startsWith("State:")) state = parts[1];
                    else if (line.startsWith("Uid:")) uid = Integer.parseInt(parts[1]);
                    else if (line.startsWith("VmRSS:")) rssKb = Long.parseLong(parts[1]);
                }
                int appId = uid % 100000;
                if (appId < 10000 || appId > 19999) {
                    continue;
                }
                String process = new String(Files.readAllBytes(new File(entry, "cmdline").toPath())).split("\0")[0];
                if (process.isEmpty()) process = name;
                String freezer = state.equals("T") ? "SIGSTOP" : "-";
                if (readFirstLine("/sys/fs/cgroup/uid_" + uid + "/pid_" + pid + "/cgroup.freeze").equals("1")) {
                    freezer = "V2";
                } else if (readFirstLine("/sys/fs/cgroup/freezer/uid_" + uid + "/pid_" + pid + "/freezer.state").equals("FROZEN")) {
                    freezer = "V1";
                }
                out.append(pid).append('|').append(uid).append('|').append(process.split(":")[0]).append('|')
                        .append(process).append('|').append(rssKb).append('|').append(state).append('|')
                        .append(freezer).append("||").append(readFirstLine("/proc/" + pid + "/wchan")).append("|\n");
            } catch (Throwable vanished) {
                // The process ended or its files are not readable: it is left out.
            }
        }
        processSnapshot = out.toString();
        processSnapshotTime = now;
        return processSnapshot;
    }

    private static String readFirstLine(String path) {
        try {
            return Files.readAllLines(new File(path).toPath()).get(0).trim();
        } catch (Throwable absent) {
            return "";
        }
    }

    // Composable content lambdas of the overlay host (BugReportGenerator) that draw nothing:
    // B and C are the content of a new popup (ItemModel) and dialog (ToggleModel) until the
    // caller's content is copied in; D and F stand in for the dim layer of a dialog and a popup
    // that has none; E is the layer behind a popup, which is see-through.
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> freezerLambdaB = AppUtilKt::drawNothing;
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> freezerLambdaC = AppUtilKt::drawNothing;
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> freezerLambdaD = AppUtilKt::drawNothing;
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> freezerLambdaE = AppUtilKt::drawNothing;
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> freezerLambdaF = AppUtilKt::drawNothing;

    /** A composable body (composer, changed) that emits nothing. */
    private static Object drawNothing(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A composable icon button that runs action, showing the leading icon (IconContents). When its
     * scope is recomposed, IndexedComposable kind 2 calls it again with the same action.
     */
    public static void renderPrimaryAction(ValueSupplier2 action, ComposerState composer, int changed) {
        composer.startRestartGroup(-1830459602);
        int flags = changed | (composer.changed(action) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Buttons.iconButton(action, null, true, false, 0L, 0.0F, 0.0F, 0.0F, IconContents.LEADING_ICON, composer, 0, 250);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            IndexedComposable restart = new IndexedComposable(2);
            restart.action = action;
            scope.updateBlock = restart;
        }
    }

    /**
     * A composable icon button that runs action, showing the middle icon (IconContents). When its
     * scope is recomposed, IndexedComposable kind 3 calls it again with the same action.
     */
    public static void renderSecondaryAction(ValueSupplier2 action, ComposerState composer, int changed) {
        composer.startRestartGroup(-1830459603);
        int flags = changed | (composer.changed(action) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Buttons.iconButton(action, null, true, false, 0L, 0.0F, 0.0F, 0.0F, IconContents.MIDDLE_ICON, composer, 0, 250);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            IndexedComposable restart = new IndexedComposable(3);
            restart.action = action;
            scope.updateBlock = restart;
        }
    }

    /**
     * A composable icon button that runs action, showing the trailing icon (IconContents). When its
     * scope is recomposed, IndexedComposable kind 1 calls it again with the same action.
     */
    public static void renderTertiaryAction(ValueSupplier2 action, ComposerState composer, int changed) {
        composer.startRestartGroup(-1830459601);
        int flags = changed | (composer.changed(action) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Buttons.iconButton(action, null, true, false, 0L, 0.0F, 0.0F, 0.0F, IconContents.TRAILING_ICON, composer, 0, 250);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            IndexedComposable restart = new IndexedComposable(1);
            restart.action = action;
            scope.updateBlock = restart;
        }
    }

    /** Opens url (a web link) in the app that handles it, as a new task. */
    public static void openUrl(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The icon of an installed app (AppWidgets.appIcon), under the name AppDetailContent calls. */
    public static void AppIcon(UiModifier modifier, android.content.pm.ApplicationInfo appInfo, String name,
            ComposerState composer, int changed) {
        AppWidgets.appIcon(modifier, appInfo, name, composer, changed);
    }

    /** The value an element stands for. */
    public static Object resolveElement(UiElement element) {
        return element.value;
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClick): modifier followed by a
     * click element that runs onClick on a tap while enabled. The interaction source and the
     * indication (press look) are not drawn by this runtime; defaults (24 at the caller: no click
     * label, no role) changes nothing.
     */
    public static ShapeSpec wrapWithHandler(UiModifier modifier, Fetcher interactionSource, ValueTransform indication,
            boolean enabled, ValueSupplier2 onClick, int defaults) {
        UiModifier base = modifier == null ? BaseModifier.EMPTY : modifier;
        if (onClick == null) {
            return base.then(BaseModifier.EMPTY);
        }
        return base.then(new ClickModifier(enabled, new WidgetSupport.Action(onClick)));
    }

    /** The space ContentLambda3 kind 0 leaves while there is no bitmap: an empty node of the modifier's size. */
    public static void SpacedContent(BaseModifier modifier, ComposerState composer, int changed) {
        NodeUpdater.spacer(composer, modifier);
    }
}
