package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import io.github.obsara.millet.ui.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class DispatchTask2 implements Runnable {
    public Object target;
    public final int kind;

    public DispatchTask2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DeferredTask) this.target).perform();
                return;
            case 1:
                ((Refresher) this.target).refresh();
                return;
            case 2: {
                SemanticsDelegate node = (SemanticsDelegate) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    AppComposeView composeView = node.view;
                    composeView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    node.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                node.semanticsCheckPending = false;
                return;
            }
            case 3: {
                ContentCaptureTracker tracker = (ContentCaptureTracker) this.target;
                if (tracker.isEnabled()) {
                    AppComposeView view2 = tracker.view;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view2.measureAndLayout(true);
                        IntHashSet nodeSet = tracker.currentNodes;
                        int[] elements = nodeSet.elements;
                        long[] metadata = nodeSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk every occupied slot of the open-addressing set.
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & word) < 128) {
                                            int id = elements[(group << 3) + slot];
                                            if (!tracker.currentSemanticsNodes().contains(id)) {
                                                tracker.bufferedEvents.add(new CaptureEvent(id, tracker.timestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(view2.getSemanticsOwner().rootNode(), tracker.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        tracker.refreshNodes(tracker.currentSemanticsNodes());
                        tracker.updateSnapshot();
                        tracker.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 4: {
                ActionMode actionMode = ((ActionModeWrapper) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            }
            case 5: {
                RunnableSlot slot = (RunnableSlot) this.target;
                Runnable pending = slot.pending;
                if (pending != null) {
                    pending.run();
                    slot.pending = null;
                }
                return;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) this.target;
                try {
                    ActivityActions.perform(mainActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (!ColorMath.valuesEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException npe) {
                    if (!ColorMath.valuesEqual(npe.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw npe;
                    }
                    return;
                }
            }
            case 7:
                WorkQueue.drain((WorkQueue) this.target);
                return;
            case 8: {
                EmojiFontLoader loader = (EmojiFontLoader) this.target;
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.sampleSize;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataStore metadataStore;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typeface = TypefaceFactory.buildTypeface(context, new FontInfo[]{fontInfo});
                        MappedByteBuffer mapFileToBuffer = ComposeHelpersKt.mapFileToBuffer(loader.context, fontInfo.uri);
                        if (mapFileToBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataStore = new EmojiMetadataStore(typeface, HookInstaller.readMetaTable(mapFileToBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.lock) {
                        CoroutineBuilders callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataStore);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        CoroutineBuilders callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 9:
                try {
                    Set set = FreezeController.frozenUids;
                    FreezerInvoker freezeLogic = FreezeController.findFreezer(this.target.getClass());
                    if (freezeLogic == null) return;
                    Set collectXMilletPids = FreezeController.collectXMilletPids();
                    if (collectXMilletPids.isEmpty()) return;
                    ConfigSnapshot config = SettingsCache.defaultConfig;
                    if (!config.freezeDualApp) return;
                    ArrayList<String> dbgList = new ArrayList<>();
                    int frozenCount = 0;
                    int skippedCount = 0;
                    for (Object obj : collectXMilletPids) {
                        int uid = ((Number) obj).intValue();
                        if (AurogonHelper.isUidFrozen2(uid)) {
                            ++skippedCount;
                            dbgList.add(uid + ":alreadyFrozen");
                            continue;
                        }
                        String packageName = AurogonHelper.getPackageNameForUid(uid);
                        if (packageName == null) {
                            ++skippedCount;
                            dbgList.add(uid + ":pkgNull");
                            continue;
                        }
                        if (config.whiteAppSet.contains(packageName)) {
                            ++skippedCount;
                            dbgList.add(uid + "(" + packageName + "):exempt");
                            continue;
                        }
                        String rulesTag = ProtectionChecker.TAG;
                        if (ProtectionChecker.isExempt(AurogonHelper.getContext(), packageName, config)) {
                            ++skippedCount;
                            dbgList.add(uid + "(" + packageName + "):exempt");
                            continue;
                        }
                        boolean whitelisted = config.forceFreezeSet.contains(packageName);
                        if (!whitelisted && AurogonHelper.isSystemUid(uid)) {
                            ++skippedCount;
                            dbgList.add(uid + "(" + packageName + "):system");
                            continue;
                        }
                        if (!whitelisted && config.notFreezeWhenHasFgsSet.contains(packageName) && AurogonHelper.isAppForegroundService(uid)) {
                            ++skippedCount;
                            dbgList.add(uid + "(" + packageName + "):fgs");
                            continue;
                        }
                        FreezeResult result = (FreezeResult) freezeLogic.o(this.target, uid, "XMillet DualScrOff", !whitelisted);
                        int classIdx;
                        boolean frozenResult;
                        if (result == null) {
                            classIdx = -1;
                        } else if (result instanceof DoneFrozenState) {
                            classIdx = 0;
                        } else if (result instanceof FailureResult2) {
                            classIdx = 1;
                        } else {
                            classIdx = -2;
                        }
                        switch (classIdx) {
                            case 0:
                                frozenResult = ((DoneFrozenState) result).frozenNow;
                                if (frozenResult) {
                                    ++frozenCount;
                                } else {
                                    ++skippedCount;
                                    dbgList.add(uid + "(" + packageName + "):false");
                                }
                                break;
                            case 1:
                                ++skippedCount;
                                Throwable error = ((FailureResult2) result).error;
                                dbgList.add(uid + "(" + packageName + "):err=" + error.getClass().getSimpleName());
                                AppUtilKt.logWarn("\u606f\u5c4f\u53cc\u5f00\u51bb\u7ed3 " + packageName + "(" + uid + ") \u5931\u8d25:" + error.getClass().getSimpleName() + ":" + error.getMessage());
                                break;
                            default:
                                throw new XposedServiceException();
                        }
                    }

                    if (frozenCount > 0) {
                        AppUtilKt.logInfoAlways("\u606f\u5c4f\u53cc\u5f00\u515c\u5e95\u51bb\u7ed3\u5b8c\u6210: \u5df2\u51bb\u7ed3=" + frozenCount + ", \u8df3\u8fc7=" + skippedCount);
                    } else {
                        AppUtilKt.logInfo("\u606f\u5c4f\u53cc\u5f00\u515c\u5e95\u672a\u51bb\u7ed3: dual=" + collectXMilletPids.size() + ", details=" + CollectionUtils.joinToString(dbgList, ",", null, null, null, 62));
                    }
                } catch (Throwable failure) {
                    AppUtilKt.logError("\u606f\u5c4f\u53cc\u5f00\u51bb\u7ed3\u5f02\u5e38", failure);
                }
                return;
            case 10: {
                final String group = (String) this.target;
                ConfigSnapshot current = SettingsCache.defaultConfig;
                Map prefs = SettingsCache.loadRemotePreferences();
                ConfigSnapshot config = SettingsCache.alternateConfig;
                ConfigGroup specific = ConfigGroup.forKey(group);
                ConfigSnapshot loadGroupConfig = specific == null ? SettingsCache.buildConfig(prefs) : SettingsCache.loadGroupConfig(config, prefs, specific);
                SettingsCache.alternateConfig = loadGroupConfig;
                SettingsCache.logConfig("powerkeeper", specific == null ? LogFormat.concat("\u6574\u8868[", group, "]") : group, loadGroupConfig);
                boolean appSetsChanged = (ColorMath.valuesEqual(config.whiteAppSet, loadGroupConfig.whiteAppSet) && ColorMath.valuesEqual(config.messageAppSet, loadGroupConfig.messageAppSet) && ColorMath.valuesEqual(config.forceFreezeSet, loadGroupConfig.forceFreezeSet)) ? false : true;
                ConfigGroup configGroup = ConfigGroup.APP_SETS;
                if (specific == configGroup || (specific == null && appSetsChanged)) {
                    try {
                        ScreenRenderer screenRenderer = SettingsCache.secondaryListener;
                        if (screenRenderer != null) {
                            screenRenderer.invoke(group, configGroup, loadGroupConfig);
                        }
                    } catch (Throwable error) {
                        AppUtilKt.logError("onPowerKeeperGroupReloaded [" + group + "] failed", error);
                    }
                }
                boolean freezeFlagChanged = config.freezeDualApp != loadGroupConfig.freezeDualApp;
                ConfigGroup configGroup2 = ConfigGroup.MILLET_FLAGS;
                if ((specific == configGroup2 && group.equals("freezeDualApp")) || (specific == null && freezeFlagChanged)) {
                    try {
                        ScreenRenderer screenRenderer2 = SettingsCache.secondaryListener;
                        if (screenRenderer2 != null) {
                            screenRenderer2.invoke("freezeDualApp", configGroup2, loadGroupConfig);
                            return;
                        }
                        return;
                    } catch (Throwable error) {
                        AppUtilKt.logError("onPowerKeeperGroupReloaded [freezeDualApp] failed", error);
                        return;
                    }
                }
                return;
            }
            case 11: {
                AppInstance appInstance = (AppInstance) this.target;
                EventQueue eventQueue = appInstance.eventQueue;
                if (appInstance.state == 0) {
                    appInstance.isEnabled = true;
                    eventQueue.dispatchEvent(LifecycleEvent.ON_PAUSE);
                }
                if (appInstance.retryCount == 0 && appInstance.isEnabled) {
                    eventQueue.dispatchEvent(LifecycleEvent.ON_STOP);
                    appInstance.isActive = true;
                }
                return;
            }
            case 12: {
                final ShellSession shell = (ShellSession) this.target;
                // Read failures are ignored; the end marker is queued either way.
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(((Process) shell.process).getInputStream()));
                    try {
                        LineReaderFunction lineSource = new LineReaderFunction(2);
                        lineSource.reader = reader;
                        VarHandle.storeStoreFence();
                        for (Iterator lines = ((OnceSequence) SequenceUtils.constrainOnce(lineSource)).iterator(); lines.hasNext();) {
                            String line = (String) lines.next();
                            ((LinkedBlockingQueue) shell.outputQueue).put(line);
                        }
                    } catch (Throwable readError) {
                        Helpers.closeFinally(reader, readError);
                        throw readError;
                    }
                    reader.close();
                } catch (Throwable ignored) {
                }
                shell.finished = true;
                try {
                    ((LinkedBlockingQueue) shell.outputQueue).put("\u0000__XMILET_SHELL_EOF__");
                } catch (Throwable error) {
                    ComposeHelpersKt.wrapError(error);
                }
                return;
            }
            case 13: {
                View view3 = (View) this.target;
                ((InputMethodManager) view3.getContext().getSystemService("input_method")).showSoftInput(view3, 0);
                return;
            }
            case 14: {
                ConfigSnapshot config2 = (ConfigSnapshot) this.target;
                KeySets.syncPackages(AurogonHelper.getContext(), (Collection) config2.whiteAppSet);
                return;
            }
            default: {
                TextInputSession session = (TextInputSession) this.target;
                TextInputCommitter committer = session.committer;
                session.frameRequest = null;
                HandlerTable handlerTable = session.pendingCommands;
                View view = session.view;
                if (!view.isFocused()) {
                    View findFocus = view.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        handlerTable.clear();
                        return;
                    }
                }
                Boolean inputStarted = null;
                Boolean showKeyboard = null;
                Object[] commands = handlerTable.content;
                int commandCount = handlerTable.size;
                for (int index = 0; index < commandCount; index++) {
                    InputCommand command = (InputCommand) commands[index];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        inputStarted = Boolean.TRUE;
                        showKeyboard = inputStarted;
                    } else if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3) {
                            if (!ColorMath.valuesEqual(inputStarted, Boolean.FALSE)) {
                                showKeyboard = command == InputCommand.ShowKeyboard;
                            }
                        } else {
                            ContinuationErrors.noWhenBranchMatched();
                            return;
                        }
                    } else {
                        inputStarted = Boolean.FALSE;
                        showKeyboard = inputStarted;
                    }
                }
                handlerTable.clear();
                if (ColorMath.valuesEqual(inputStarted, Boolean.TRUE)) {
                    ((InputMethodManager) ((ValueState) committer.imeLazy).getValue()).restartInput((View) committer.view);
                }
                if (showKeyboard != null) {
                    boolean booleanValue = showKeyboard.booleanValue();
                    KeyboardControllerHolder keyboardManager = (KeyboardControllerHolder) committer.controller;
                    if (booleanValue) {
                        WindowInsetsController insetsController = null;
                        CacheStats keyboardHelper = (CacheStats) keyboardManager.impl;
                        View view2 = (View) keyboardHelper.windowView;
                        if (view2 != null) {
                            insetsController = view2.getWindowInsetsController();
                        }
                        if (insetsController != null) {
                            insetsController.show(WindowInsets.Type.ime());
                        }
                        View targetView = (View) keyboardHelper.targetView;
                        if (targetView != null) {
                            View view3;
                            if (!targetView.isInEditMode() && !targetView.onCheckIsTextEditor()) {
                                view3 = targetView.getRootView().findFocus();
                            } else {
                                targetView.requestFocus();
                                view3 = targetView;
                            }
                            if (view3 == null) {
                                view3 = targetView.getRootView().findViewById(android.R.id.content);
                            }
                            if (view3 != null && view3.hasWindowFocus()) {
                                DispatchTask2 showTask = new DispatchTask2(13);
                                showTask.target = view3;
                                VarHandle.storeStoreFence();
                                view3.post(showTask);
                            }
                        }
                    } else {
                        WindowInsetsController insetsController2 = null;
                        CacheStats keyboardHelper2 = (CacheStats) keyboardManager.impl;
                        View view4 = (View) keyboardHelper2.windowView;
                        if (view4 != null) {
                            insetsController2 = view4.getWindowInsetsController();
                        }
                        if (insetsController2 != null) {
                            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                            InsetsChangedListener listener = new InsetsChangedListener();
                            listener.imeVisible = atomicBoolean;
                            VarHandle.storeStoreFence();
                            insetsController2.addOnControllableInsetsChangedListener(listener);
                            if (!atomicBoolean.get() && view4 != null) {
                                ((InputMethodManager) view4.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view4.getWindowToken(), 0);
                            }
                            insetsController2.removeOnControllableInsetsChangedListener(listener);
                            insetsController2.hide(WindowInsets.Type.ime());
                        } else {
                            View rootView = (View) keyboardHelper2.targetView;
                            if (rootView != null) {
                                ((InputMethodManager) rootView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                            }
                        }
                    }
                }
                if (ColorMath.valuesEqual(inputStarted, Boolean.FALSE)) {
                    ((InputMethodManager) ((ValueState) committer.imeLazy).getValue()).restartInput((View) committer.view);
                }
                return;
            }
        }
    }


}
