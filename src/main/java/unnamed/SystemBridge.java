package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Map;

/**
 * system_server side of the binder link: the registry of the client binders that
 * SystemBinderService keeps (PowerKeeper and the XMillet app), the messages sent back to them,
 * and the worker thread that runs the service's deferred tasks.
 */
public class SystemBridge {
    /** An instance serves only as a lock object (CloseableHolder); kind tags the merged constructor. */
    public SystemBridge(int kind) {
    }

    /** Message that tells a client to drop its cached service binder and look it up again. */
    public static final String REBIND_MESSAGE = "__xmillet_rebind_system_binder__";

    /** The service's worker handler, started on first use. */
    private static Handler workerHandler() {
        Handler handler = SystemBinderService.workerHandler;
        if (handler != null) {
            return handler;
        }
        synchronized (SystemBinderService.lock) {
            handler = SystemBinderService.workerHandler;
            if (handler == null) {
                HandlerThread thread = new HandlerThread("XMillet-Binder");
                thread.start();
                handler = new Handler(thread.getLooper());
                SystemBinderService.workerThread = thread;
                SystemBinderService.workerHandler = handler;
                SystemBinderService.ready = true;
            }
            return handler;
        }
    }

    /** Runs the task on the worker thread after delayMillis (0 runs it as soon as possible). */
    public static void postDelayedTask(long delayMillis, Runnable task) {
        try {
            workerHandler().postDelayed(task, Math.max(0L, delayMillis));
        } catch (Throwable error) {
            AppUtilKt.logError("postDelayedTask 失败", error);
        }
    }

    /**
     * Sends one string to the client registered under identifier, one-way. Returns false when
     * the client is not registered, its binder is dead or the call fails.
     */
    public static boolean sendMessage(String identifier, String message) {
        if (identifier == null || message == null) {
            return false;
        }
        BinderEntry entry = SystemBinderService.registrations.get(identifier);
        IBinder binder = entry != null ? entry.binder : null;
        if (binder == null || !binder.isBinderAlive()) {
            AppUtilKt.logDebug("sendMessage: " + identifier + " 未注册或已断开，丢弃消息 " + message);
            return false;
        }
        Parcel data = Parcel.obtain();
        try {
            data.writeString(message);
            return binder.transact(ClientStub.MESSAGE, data, null, IBinder.FLAG_ONEWAY);
        } catch (Throwable error) {
            AppUtilKt.logError("sendMessage(" + identifier + ") 失败", error);
            return false;
        } finally {
            data.recycle();
        }
    }

    /**
     * Removes the registration of identifier, but only while it is still this entry (a newer
     * registration of the same id is kept), unlinks its death watcher and, for PowerKeeper,
     * clears what it reported.
     */
    public static void unregisterBinder(String identifier, BinderEntry entry) {
        if (identifier == null || entry == null) {
            return;
        }
        if (!SystemBinderService.registrations.remove(identifier, entry)) {
            return;
        }
        unlink(entry);
        if (identifier.equals("PowerKeeper")) {
            SystemBinderService.reportAccount = "";
            SystemBinderService.capabilityBits = "";
            SystemBinderService.cloudWhitelist = "";
        }
        AppUtilKt.logInfo("已移除 Binder 注册: " + identifier);
    }

    /**
     * Takes the packages reported over transaction 5 (the no-restrict list, separated by commas,
     * semicolons, spaces or brackets), keeps the installed ones and logs the result.
     */
    public static void verifyPackages(String packages) {
        ArrayList<String> installed = new ArrayList<>();
        ArrayList<String> missing = new ArrayList<>();
        String text = packages != null ? packages : "";
        for (String token : text.split("[,; \\[\\]]+")) {
            String pkg = token.trim();
            if (pkg.isEmpty() || installed.contains(pkg) || missing.contains(pkg)) {
                continue;
            }
            if (AurogonHelper.getUidForPackage(pkg) > 0) {
                installed.add(pkg);
            } else {
                missing.add(pkg);
            }
        }
        AppUtilKt.logInfo("无限制应用上报: " + installed.size() + " 个" + installed
                + (missing.isEmpty() ? "" : "，未安装: " + missing));
    }

    /**
     * Hot-reload teardown: unlinks and drops every registration, forgets what PowerKeeper
     * reported and stops the worker thread.
     */
    public static void resetRegistry() {
        for (Map.Entry<String, BinderEntry> registration : SystemBinderService.registrations.entrySet()) {
            unlink(registration.getValue());
        }
        SystemBinderService.registrations.clear();
        SystemBinderService.sharedState.clear();
        SystemBinderService.reportAccount = "";
        SystemBinderService.capabilityBits = "";
        SystemBinderService.cloudWhitelist = "";
        HandlerThread thread;
        synchronized (SystemBinderService.lock) {
            thread = SystemBinderService.workerThread;
            SystemBinderService.workerThread = null;
            SystemBinderService.workerHandler = null;
            SystemBinderService.ready = false;
        }
        if (thread != null) {
            thread.quitSafely();
        }
    }

    /**
     * After a hot reload, registers again the clients of the previous generation from its
     * snapshot [PowerKeeper binder, report account, capability bits, cloud whitelist, XMillet
     * binder] and tells both to look the service up again. A null snapshot means no client was
     * registered, and nothing is done.
     */
    public static void resetForHotReload(Object[] snapshot) {
        if (snapshot == null || snapshot.length < 5) {
            return;
        }
        IBinder powerKeeper = snapshot[0] instanceof IBinder ? (IBinder) snapshot[0] : null;
        IBinder millet = snapshot[4] instanceof IBinder ? (IBinder) snapshot[4] : null;
        if (powerKeeper != null && powerKeeper.isBinderAlive()) {
            SystemBinderService.registerService(powerKeeper, "PowerKeeper", asString(snapshot[1]),
                    asString(snapshot[2]), asString(snapshot[3]));
            sendMessage("PowerKeeper", REBIND_MESSAGE);
        }
        if (millet != null && millet.isBinderAlive()) {
            SystemBinderService.registerService(millet, "XMillet", null, null, null);
            sendMessage("XMillet", REBIND_MESSAGE);
        }
        AppUtilKt.logWarnAlways("XMillet 热重载：已恢复 Binder 注册 " + SystemBinderService.registrations.keySet());
    }

    private static String asString(Object value) {
        return value instanceof String ? (String) value : null;
    }

    private static void unlink(BinderEntry entry) {
        if (entry == null || entry.binder == null || entry.watcher == null) {
            return;
        }
        try {
            entry.binder.unlinkToDeath(entry.watcher, 0);
        } catch (Throwable error) {
            ComposeHelpersKt.wrapError(error);
        }
    }

    /**
     * The state of the link to the system service in this process: CONNECTED while the service
     * binder found is alive, DISCONNECTED when it died or the last call failed, and null while
     * nothing is known yet (no binder and no failure).
     */
    public static BridgeState getState() {
        IBinder binder = SystemBinderManager.systemBinder;
        if (binder == null) {
            return SystemBinderManager.lastErrorMessage != null ? BridgeState.DISCONNECTED : null;
        }
        return binder.isBinderAlive() ? BridgeState.CONNECTED : BridgeState.DISCONNECTED;
    }

    /** Layout constraints packed from min/max width and height (a helper merged into this host). */
    public static long packKey(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
