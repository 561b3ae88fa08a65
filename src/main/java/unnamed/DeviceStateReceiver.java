/*
 * Handles system broadcasts in one of three roles chosen by the constructor argument, keeping
 * nearly all state in static fields of PowerMonitor so that every receiver instance shares it.
 * Battery broadcasts turn level and scale into a percentage and log the drain or charge between
 * two different readings. Screen broadcasts drive delayed dual-app work, doze alarms and thawing
 * on a worker handler that is started on first use. The third role only forwards the screen state
 * to the statistics store. onReceive does its work synchronously, except what it posts to that
 * handler or schedules through AlarmManager.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DeviceStateReceiver extends BroadcastReceiver {
    // 0: battery level tracking, 1: screen on/off handling, 2: screen state for statistics
    public final int type;

    public DeviceStateReceiver(int type) {
        super();
        this.type = type;
    }

    private final void noop(Context context, Intent intent) {}

    @Override
    public final void onReceive(Context context, Intent intent) {
        int type = this.type;
        String action = null;
        Object actionValue = null;
        switch (type) {
            case 0 -> {
                // A null intent gives a null action, so the equality check fails and nothing
                // changes.
                String battAction = intent != null ? intent.getAction() : null;
                if (ColorMath.areEqual(battAction, "android.intent.action.BATTERY_CHANGED")) {
                    int level = intent.getIntExtra("level", -1);
                    int scale = intent.getIntExtra("scale", -1);
                    int battLevel = -1;
                    // Missing extras default to -1, so a level below 0 or a scale of 0 or less
                    // leaves battLevel at -1 and no update happens; otherwise the percentage is
                    // truncated, so a level of 37 on a scale of 50 gives 74.
                    if (level >= 0 && scale > 0) {
                        battLevel = (int) (level * 100.0f / scale);
                    }
                    // Only a valid level that differs from the stored one is processed, so
                    // repeated broadcasts with the same percentage do not move the timestamp.
                    if (battLevel >= 0 && battLevel != PowerMonitor.lastBatteryLevel) {
                        long now = System.currentTimeMillis();
                        // The first valid reading (stored level -1) or an unset timestamp only
                        // seeds the state, without logging.
                        if (PowerMonitor.lastBatteryLevel != -1 && PowerMonitor.lastTimestamp > 0) {
                            long durationMs = now - PowerMonitor.lastTimestamp;
                            long durationSec = durationMs / 1000;
                            String durationStr;
                            // Under 60 s only seconds are shown; under an hour, minutes and
                            // seconds, so 125 s gives 2 and 5; from an hour on, hours and minutes
                            // with seconds dropped, so 3725 s gives 1 and 2.
                            if (durationSec < 60) {
                                durationStr = durationSec + "\u79d2";
                            } else {
                                long hours = durationSec / 3600;
                                long minutes = (durationSec % 3600) / 60;
                                long seconds = durationSec % 60;
                                if (hours < 1) {
                                    durationStr = minutes + "\u5206" + seconds + "\u79d2";
                                } else {
                                    durationStr = hours + "\u5c0f\u65f6" + minutes + "\u5206\u949f";
                                }
                            }
                            // change is the old level minus the new one, so positive means drain
                            // and negative means charging; zero cannot reach this point because
                            // equal levels were filtered out above.
                            int change = PowerMonitor.lastBatteryLevel - battLevel;
                            if (change > 0) {
                                StringBuilder msg = TextBuilders.concat("\u7535\u91cf\u7edf\u8ba1:\u6d88\u8017 ", PowerMonitor.lastBatteryLevel, "% --> ", battLevel, "% ,\u8017\u65f6");
                                msg.append(durationStr);
                                AppUtilKt.logIfEnabledAt(LogLevel.INFO, msg.toString());
                            } else if (change < 0) {
                                StringBuilder msg = TextBuilders.concat("\u7535\u91cf\u7edf\u8ba1:\u5145\u7535 ", PowerMonitor.lastBatteryLevel, "% --> ", battLevel, "% ,\u8017\u65f6");
                                msg.append(durationStr);
                                AppUtilKt.logIfEnabledAt(LogLevel.INFO, msg.toString());
                            }
                        }
                        // Level and timestamp are stored together whether or not a message was
                        // logged.
                        PowerMonitor.lastBatteryLevel = battLevel;
                        PowerMonitor.lastTimestamp = now;
                    }
                }
            }
            case 1 -> {
                String screenAction;
                if (intent != null) {
                    screenAction = intent.getAction();
                } else {
                    screenAction = null;
                }
                // Screen events are ignored while PowerMonitor is disabled, before AurogonHelper
                // reports its service as ready, or when there is no action.
                if (!PowerMonitor.disabled && screenAction != null) {
                    if (!AurogonHelper.serviceReady) {
                        return;
                    }
                    ConfigSnapshot cfg = SettingsCache.defaultConfig;
                    Handler handler;
                    if (PowerMonitor.disabled) {
                        handler = null;
                    } else {
                        handler = PowerMonitor.workerHandler;
                        // The worker handler is created lazily with double-checked locking: the
                        // unlocked read is the fast path, and under handlerLock both disabled and
                        // the handler are checked again, so two broadcasts cannot start two
                        // threads and a disable that arrived in between stops creation.
                        if (handler == null) {
                            synchronized (PowerMonitor.handlerLock) {
                                if (!PowerMonitor.disabled) {
                                    handler = PowerMonitor.workerHandler;
                                    if (handler == null) {
                                        // The second constructor argument is the thread priority
                                        // given to HandlerThread.
                                        HandlerThread thread = new HandlerThread("XMillet-Screen", -2);
                                        thread.start();
                                        handler = new Handler(thread.getLooper());
                                        PowerMonitor.workerThread = thread;
                                        PowerMonitor.workerHandler = handler;
                                    }
                                } else {
                                    handler = null;
                                }
                            }
                        }
                    }
                    if (handler == null) {
                        return;
                    }
                    // Dual-app screen-off work runs only when uidValidEnabled is off and
                    // freezeDualApp is on; otherwise both flags are logged at debug level.
                    if (screenAction.equals("android.intent.action.SCREEN_OFF")) {
                        if (!AurogonHelper.uidValidEnabled && cfg.freezeDualApp) {
                            // Any tick still pending from an earlier screen-off is removed and
                            // alarm A is cancelled first, so only one delayed run is armed at a
                            // time.
                            handler.removeCallbacks(PowerMonitor.tickTask);
                            Context ctx = AurogonHelper.getContext();
                            boolean posted = false;
                            if (ctx != null) {
                                try {
                                    AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
                                    if (alarmManager != null) {
                                        alarmManager.cancel(PowerMonitor.alarmIntentA);
                                    }
                                    if (alarmManager != null) {
                                        // An exact wakeup alarm 4500 ms ahead calls alarmIntentA
                                        // on the worker handler; posted is set only when the alarm
                                        // service was obtained.
                                        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4500, "XMillet.DualScrOff", PowerMonitor.alarmIntentA, handler);
                                    }
                                    if (alarmManager != null) {
                                        posted = true;
                                    }
                                } catch (Throwable t) {
                                    AppUtilKt.logWarn("dualScrOff setExact \u56de\u9000 postDelayed: " + t.getClass().getSimpleName() + ":" + t.getMessage());
                                }
                            }
                            // When there is no context or alarm service, or scheduling threw, the
                            // same tick is posted on the handler after 4500 ms instead.
                            if (!posted) {
                                handler.postDelayed(PowerMonitor.tickTask, 4500);
                            }
                        } else {
                            AppUtilKt.logDebug("dualScrOff \u672a\u89e6\u53d1: hasUidValid=" + AurogonHelper.uidValidEnabled + ", freezeDual=" + cfg.freezeDualApp);
                        }
                        if (cfg.isLog || cfg.batteryChangeObserve) {
                            int bat = PowerMonitor.getBatteryLevel();
                            AppUtilKt.logIfEnabledAt(LogLevel.WARN, "========[\u5c4f\u5e55\u5173\u95ed,\u7535\u91cf" + bat + "%]========");
                        } else if (cfg.isLog && cfg.dozeLog) {
                            AppUtilKt.logIfEnabledAt(LogLevel.WARN, "========[\u5c4f\u5e55\u5173\u95ed]========");
                        }
                        // When doze is enabled and not already stopped, an inexact wakeup alarm 10
                        // s ahead runs alarmIntentB on the handler; any failure to schedule it is
                        // ignored.
                        if (!PowerMonitor.stopped && cfg.enableDoze) {
                            Context ctx = AurogonHelper.getContext();
                            if (ctx != null) {
                                try {
                                    AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
                                    if (alarmManager != null) {
                                        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10000, "XMillet.Screen", PowerMonitor.alarmIntentB, handler);
                                    }
                                } catch (Throwable t) {
                                }
                            }
                        }
                    } else if (screenAction.equals("android.intent.action.SCREEN_ON")) {
                        // Screen on cancels the pending screen-off tick and alarm A, so dual-app
                        // work armed less than 4500 ms earlier does not run.
                        handler.removeCallbacks(PowerMonitor.tickTask);
                        Context ctx = AurogonHelper.getContext();
                        if (ctx != null) {
                            try {
                                AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
                                if (alarmManager != null) {
                                    alarmManager.cancel(PowerMonitor.alarmIntentA);
                                }
                            } catch (Throwable t) {
                            }
                        }
                        // When stopped is set, the doze alarm is cancelled and the unforce shell
                        // command runs under shellLock, so it cannot overlap other shell calls
                        // that hold that lock; success is logged only when the first result is 0.
                        if (PowerMonitor.stopped) {
                            Context ctx2 = AurogonHelper.getContext();
                            if (ctx2 != null) {
                                try {
                                    AlarmManager alarmManager = ctx2.getSystemService(AlarmManager.class);
                                    if (alarmManager != null) {
                                        alarmManager.cancel(PowerMonitor.alarmIntentB);
                                    }
                                } catch (Throwable t) {
                                }
                            }
                            synchronized (PowerMonitor.shellLock) {
                                if (((Number) PowerMonitor.runShellCommand("unforce").first).intValue() == 0) {
                                    AppUtilKt.logInfo("\u9000\u51fa\u6df1\u5ea6\u7761\u7720");
                                }
                            }
                        }
                        if (!cfg.disableScreenOnThaw) {
                            // Thaw candidates are the selected package, if any, followed by the
                            // extra packages; when a context exists, PackageSelection is loaded
                            // before each read and refreshed if it is still not loaded, otherwise
                            // the cached values are used.
                            GrowableList lockedSet = ArrayFactory.newList();
                            Context selectionContext = AurogonHelper.getContext();
                            String selectedLocked;
                            if (selectionContext == null) {
                                selectedLocked = PackageSelection.currentPackage;
                            } else {
                                PackageSelection.load(selectionContext);
                                if (!PackageSelection.isLoaded()) {
                                    PackageSelection.refresh(selectionContext);
                                }
                                selectedLocked = PackageSelection.currentPackage;
                            }
                            if (selectedLocked != null) {
                                lockedSet.add(selectedLocked);
                            }
                            Context extraContext = AurogonHelper.getContext();
                            Set extraPackages;
                            if (extraContext == null) {
                                extraPackages = PackageSelection.extraPackages;
                            } else {
                                PackageSelection.load(extraContext);
                                if (!PackageSelection.isLoaded()) {
                                    PackageSelection.refresh(extraContext);
                                }
                                extraPackages = PackageSelection.extraPackages;
                            }
                            lockedSet.addAll((Collection) extraPackages);
                            GrowableList deduped = ArrayFactory.buildList(lockedSet);
                            deduped.getClass();
                            // The LinkedHashSet drops duplicates but keeps first-seen order, so a
                            // package that is both selected and extra is checked only once.
                            List<String> orderedPkgs = (List<String>) CollectionUtils.toList(new LinkedHashSet<>(deduped));
                            for (String pkg : orderedPkgs) {
                                // A package is skipped if it is in the force-freeze or block-thaw
                                // set, if shouldThaw rejects it, or if its uid resolves to 0 or
                                // less.
                                if (cfg.forceFreezeSet.contains(pkg) || cfg.blockThawSet.contains(pkg)) {
                                    continue;
                                }
                                if (!PackageSelection.shouldThaw(AurogonHelper.getContext(), pkg, cfg)) {
                                    continue;
                                }
                                int uid = AurogonHelper.getUidForPackage(pkg);
                                if (uid <= 0) {
                                    continue;
                                }
                                // Only uids that are currently frozen get a ScreenOnThawTask; each
                                // task is posted to the worker handler, and the fence makes the
                                // uid write visible before another thread runs the task.
                                if (AurogonHelper.isUidFrozen2(uid)) {
                                    ScreenOnThawTask rec = new ScreenOnThawTask();
                                    rec.uid = uid;
                                    VarHandle.storeStoreFence();
                                    handler.post(rec);
                                }
                            }
                        }
                        // Logging here mirrors the screen-off branch and reads the battery level
                        // when logging or battery observation is on.
                        if (cfg.isLog || cfg.batteryChangeObserve) {
                            int bat = PowerMonitor.getBatteryLevel();
                            AppUtilKt.logIfEnabledAt(LogLevel.WARN, "========[\u5c4f\u5e55\u5f00\u542f,\u7535\u91cf" + bat + "%]========");
                        } else if (cfg.isLog && cfg.dozeLog) {
                            AppUtilKt.logIfEnabledAt(LogLevel.WARN, "========[\u5c4f\u5e55\u5f00\u542f]========");
                        }
                    }
                }
            }
            case 2 -> {
                if (intent != null) {
                    action = intent.getAction();
                    actionValue = action;
                }
                if (actionValue != null) {
                    // The switch matches on the action's hash first and confirms with equals,
                    // returning when the hash matches but the string differs; any other action
                    // falls to default and does nothing.
                    switch (action.hashCode()) {
                        case -2128145023:
                            if (!action.equals("android.intent.action.SCREEN_OFF")) return;
                            FreezeStats2.statsStore.setPausedAndNotify(false);
                            break;
                        case -1454123155:
                            if (!action.equals("android.intent.action.SCREEN_ON")) return;
                            FreezeStats2.statsStore.setPausedAndNotify(true);
                            break;
                        default:
                            break;
                    }
                }
            }
            default -> {
            }
        }
    }
}
