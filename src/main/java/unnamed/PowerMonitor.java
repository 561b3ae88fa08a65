package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;

/**
 * system_server's screen and battery monitor: the DeviceStateReceiver registrations (type 1 for
 * screen on/off, type 0 for battery level logging), the worker thread the screen receiver runs
 * its work on, the two alarms scheduled at screen off, and the DeviceIdleController shell that
 * forces and releases deep idle.
 */
public abstract class PowerMonitor {
    /** Guards the receiver registrations. */
    public static final Object lock = new Object();
    /** Guards the creation of the worker thread. */
    public static final Object handlerLock = new Object();
    /** Serialises the deviceidle shell commands. */
    public static final Object shellLock = new Object();

    /** Last battery percentage seen by the battery receiver, -1 before the first reading. */
    public static volatile int lastBatteryLevel = -1;
    public static volatile long lastTimestamp;
    /** Set by stop(): the screen receiver then does nothing and starts no thread. */
    public static volatile boolean disabled;
    /** True while deep idle is forced by this module, from a successful "force-idle" to "unforce". */
    public static volatile boolean stopped;
    public static volatile HandlerThread workerThread;
    public static volatile Handler workerHandler;

    /** Alarm A, 4.5 s after screen off: dual-app screen-off freezing. */
    public static final AlarmTask alarmIntentA = new AlarmTask(0);
    /** Alarm B, 10 s after screen off: forces deep idle. */
    public static final AlarmTask alarmIntentB = new AlarmTask(1);
    /** Handler fallback of alarm A. */
    public static final Runnable tickTask = alarmIntentA::onAlarm;

    /** The DeviceIdleController$Shell built when the idle controller was captured. */
    public static volatile Object shellObject;

    private static volatile DeviceStateReceiver screenReceiver;
    private static volatile DeviceStateReceiver batteryReceiver;
    private static volatile Context receiverContext;

    /**
     * Called whenever the idle controller hook runs: registers the screen receiver once and
     * applies the battery logging switch of the current config.
     */
    public static void refresh() {
        if (disabled) {
            return;
        }
        Context context = AurogonHelper.getContext();
        if (context == null) {
            return;
        }
        synchronized (lock) {
            if (screenReceiver == null && !disabled) {
                DeviceStateReceiver receiver = new DeviceStateReceiver(1);
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                try {
                    context.registerReceiver(receiver, filter);
                    screenReceiver = receiver;
                    receiverContext = context;
                } catch (Throwable error) {
                    AppUtilKt.logError("注册亮灭屏监听失败", error);
                }
            }
        }
        ConfigSnapshot config = SettingsCache.defaultConfig;
        setEnabled(config.isLog || config.batteryChangeObserve);
    }

    /** Turns battery level logging on or off by registering or removing the battery receiver. */
    public static void setEnabled(boolean enabled) {
        synchronized (lock) {
            if (enabled && !disabled) {
                if (batteryReceiver != null) {
                    return;
                }
                Context context = AurogonHelper.getContext();
                if (context == null) {
                    return;
                }
                DeviceStateReceiver receiver = new DeviceStateReceiver(0);
                try {
                    context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    batteryReceiver = receiver;
                    receiverContext = context;
                } catch (Throwable error) {
                    AppUtilKt.logError("注册电量监听失败", error);
                }
            } else {
                DeviceStateReceiver receiver = batteryReceiver;
                batteryReceiver = null;
                unregister(receiver);
                lastBatteryLevel = -1;
                lastTimestamp = 0L;
            }
        }
    }

    /**
     * Hot-reload teardown: removes both receivers, cancels the alarms, stops the worker thread and
     * leaves the monitor disabled.
     */
    public static void stop() {
        disabled = true;
        synchronized (lock) {
            unregister(screenReceiver);
            unregister(batteryReceiver);
            screenReceiver = null;
            batteryReceiver = null;
        }
        Context context = receiverContext != null ? receiverContext : AurogonHelper.getContext();
        if (context != null) {
            try {
                AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                if (alarmManager != null) {
                    alarmManager.cancel(alarmIntentA);
                    alarmManager.cancel(alarmIntentB);
                }
            } catch (Throwable error) {
                ComposeHelpersKt.wrapError(error);
            }
        }
        receiverContext = null;
        HandlerThread thread;
        synchronized (handlerLock) {
            thread = workerThread;
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
            }
            workerThread = null;
            workerHandler = null;
        }
        if (thread != null) {
            thread.quitSafely();
        }
        shellObject = null;
    }

    /** Current battery percentage, or the last one seen when it cannot be read. */
    public static int getBatteryLevel() {
        Context context = AurogonHelper.getContext();
        if (context != null) {
            try {
                BatteryManager batteryManager = context.getSystemService(BatteryManager.class);
                if (batteryManager != null) {
                    int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                    if (level >= 0 && level <= 100) {
                        return level;
                    }
                }
            } catch (Throwable error) {
                ComposeHelpersKt.wrapError(error);
            }
        }
        return lastBatteryLevel;
    }

    /**
     * Runs one "cmd deviceidle" command through the captured DeviceIdleController$Shell and
     * returns (exit code, output). Without a shell, or when the call fails, the code is -1 and
     * the output says why. A successful "force-idle" marks deep idle as forced and "unforce"
     * clears it. Callers hold shellLock.
     */
    public static EntryPair runShellCommand(String... args) {
        Object shell = shellObject;
        if (shell == null) {
            return new EntryPair(Integer.valueOf(-1), "DeviceIdleController$Shell 不可用");
        }
        ParcelFileDescriptor[] pipe = null;
        try {
            pipe = ParcelFileDescriptor.createPipe();
            FileDescriptor out = pipe[1].getFileDescriptor();
            Object controller = AurogonHelper.deviceIdleService;
            Object target = null;
            if (controller != null) {
                try {
                    target = ReflectHelper.getObjectField(controller, "mBinderService");
                } catch (Throwable ignored) {
                }
            }
            Object result = ReflectHelper.invokeMethod(shell, "exec", target, FileDescriptor.in, out, out, args);
            pipe[1].close();
            pipe[1] = null;
            String output = readAll(new ParcelFileDescriptor.AutoCloseInputStream(pipe[0]));
            pipe[0] = null;
            int code = result instanceof Integer ? (Integer) result : -1;
            if (code == 0 && args.length > 0) {
                if (args[0].equals("force-idle")) {
                    stopped = true;
                } else if (args[0].equals("unforce")) {
                    stopped = false;
                }
            }
            return new EntryPair(Integer.valueOf(code), output.trim());
        } catch (Throwable error) {
            return new EntryPair(Integer.valueOf(-1), error.getClass().getSimpleName() + ": " + error.getMessage());
        } finally {
            if (pipe != null) {
                for (ParcelFileDescriptor end : pipe) {
                    if (end != null) {
                        try {
                            end.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    private static String readAll(InputStream input) throws java.io.IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString("UTF-8");
        }
    }

    private static void unregister(DeviceStateReceiver receiver) {
        Context context = receiverContext != null ? receiverContext : AurogonHelper.getContext();
        if (receiver == null || context == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (Throwable error) {
            ComposeHelpersKt.wrapError(error);
        }
    }
}
