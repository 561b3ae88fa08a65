package unnamed;

import android.content.Context;

import io.github.libxposed.api.XposedInterface;

import kotlin.collections.EmptyList;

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

    /**
     * Builds the system_server hook table, keeps the entries whose targets this ROM has (the
     * others are recorded as unsupported), installs them and logs the result. The freezer hooks
     * run AppRestrictTask's labels; the activity-manager, broadcast and Doze hooks run
     * HookDispatcher2's kinds.
     */
    public static void installSystemHooks(PowerHookModule module, ClassLoader classLoader) {
        final String greezer = "com.miui.server.greeze.GreezeManagerService";
        final String immobulus = "com.miui.server.greeze.AurogonImmobulusMode";
        final String processRecord = "com.android.server.am.ProcessRecord";
        List table = CloudConfigs.filterHooks(ArrayFactory.listOf(new HookParams[]{
                new HookParams("S1", "GreezeManagerService#deferBroadcastForMiui", greezer, "deferBroadcastForMiui",
                        EmptyList.INSTANCE, new SignatureResolver(0), HookType.REPLACE, null, null, null, null, new AppRestrictTask(0), 0),
                new HookParams("S2", "GreezeManagerService#isAllowBroadcast", greezer, "isAllowBroadcast",
                        EmptyList.INSTANCE, new SignatureResolver(1), HookType.REPLACE, null, null, null, null, new AppRestrictTask(1), 0),
                new HookParams("S3", "ProcessManagerService#kill", "com.android.server.am.ProcessManagerService", "kill",
                        EmptyList.INSTANCE, new SignatureResolver(2), HookType.BEFORE, null, null, new AppRestrictTask(2), null, null, 0),
                new HookParams("S4", "GreezeManagerService#freezePids", greezer, "freezePids",
                        EmptyList.INSTANCE, new SignatureResolver(3), HookType.BEFORE_AND_AFTER, null, null,
                        new AppRestrictTask(3), new AppRestrictTask(4), null, 0),
                new HookParams("S5", "GreezeManagerService#freezeProcess", greezer, "freezeProcess",
                        ArrayFactory.listOf(new Object[]{"com.miui.server.greeze.RunningProcess", long.class, int.class, String.class}),
                        null, HookType.AFTER, null, null, null, new AppRestrictTask(5), null, 0),
                new HookParams("S6", "AurogonImmobulusMode#checkAppStatusForFreeze", immobulus, "checkAppStatusForFreeze",
                        ArrayFactory.listOfOne("com.miui.server.greeze.AurogonAppInfo"), null, HookType.BEFORE, null, null,
                        new AppRestrictTask(6), null, null, 0),
                new HookParams("S7", "GreezeManagerService#freezeUids", greezer, "freezeUids",
                        ArrayFactory.listOf(new Object[]{int[].class, long.class, int.class, String.class, boolean.class}),
                        null, HookType.BEFORE_AND_AFTER, null, null, new AppRestrictTask(7), new AppRestrictTask(8), null, 0),
                new HookParams("S8", "AurogonImmobulusMode#addImmobulusTargetUid", immobulus, "addImmobulusTargetUid",
                        ArrayFactory.listOfOne(int.class), null, HookType.BEFORE, null, null, new AppRestrictTask(9), null, null, 0),
                new HookParams("S9", "GreezeManagerService#isScreenOffForUid", greezer, "isScreenOffForUid",
                        ArrayFactory.listOfOne(int.class), null, HookType.BEFORE, null, null, new AppRestrictTask(10), null, null, 0),
                new HookParams("S10", "GreezeManagerService#notifyExcuteServices", greezer, "notifyExcuteServices",
                        ArrayFactory.listOfOne(int.class), null, HookType.BEFORE, null, null, new AppRestrictTask(11), null, null, 0),
                new HookParams("S11", "GreezeManagerService#thawAll", greezer, "thawAll",
                        EmptyList.INSTANCE, new SignatureResolver(4), HookType.BEFORE, null, null, new AppRestrictTask(12), null, null, 0),
                new HookParams("S12", "GreezeManagerService#freezeAction", greezer, "freezeAction",
                        EmptyList.INSTANCE, new SignatureResolver(5), HookType.BEFORE_AND_AFTER, null, null,
                        new AppRestrictTask(13), new AppRestrictTask(18), null, 0),
                new HookParams("S13", "GreezeManagerService#thawUid", greezer, "thawUid",
                        ArrayFactory.listOf(new Object[]{int.class, int.class, String.class}), null, HookType.BEFORE_AND_AFTER, null, null,
                        new AppRestrictTask(25), new AppRestrictTask(14), null, 0),
                new HookParams("S14", "GreezeManagerService#thawUidAsync", greezer, "thawUidAsync",
                        EmptyList.INSTANCE, new SignatureResolver(6), HookType.BEFORE, null, null, new AppRestrictTask(15), null, null, 0),
                new HookParams("S15", "GreezeManagerService#<init>", greezer, null,
                        EmptyList.INSTANCE, new SignatureResolver(7), HookType.BEFORE_AND_AFTER, null, null,
                        new AppRestrictTask(21), new AppRestrictTask(16), null, 0),
                new HookParams("S16", "ProcessManagerService#<init>", "com.android.server.am.ProcessManagerService", null,
                        EmptyList.INSTANCE, new SignatureResolver(9), HookType.AFTER, null, null, null, new AppRestrictTask(17), null, 0),
                new HookParams("S17", "GreezeManagerService#thawUids", greezer, "thawUids",
                        ArrayFactory.listOf(new Object[]{int[].class, int.class, String.class}), null, HookType.BEFORE, null, null,
                        new AppRestrictTask(22), null, null, 0),
                new HookParams("S18", "PowerManagerService#acquireWakeLockInternal", "com.android.server.power.PowerManagerService",
                        "acquireWakeLockInternal", EmptyList.INSTANCE, new SignatureResolver(10), HookType.BEFORE, null, null,
                        new AppRestrictTask(23), null, null, 0),
                new HookParams("S19", "AurogonImmobulusMode#isUidValid", immobulus, "isUidValid",
                        ArrayFactory.listOfOne(int.class), null, HookType.BEFORE, null, null, new AppRestrictTask(24), null, null, 0),
                new HookParams("S20", "AnrRecord#appNotResponding", "com.android.server.am.AnrHelper$AnrRecord", "appNotResponding",
                        ArrayFactory.listOfOne(boolean.class), null, HookType.BEFORE, null, null, kind(9), null, null, 0),
                new HookParams("S21", "ProcessList#removeProcessNameLocked", "com.android.server.am.ProcessList", "removeProcessNameLocked",
                        ArrayFactory.listOf(new Object[]{String.class, int.class, processRecord}), null, HookType.AFTER, null, null,
                        null, kind(10), null, 0),
                new HookParams("S22", "ProcessList#handleProcessStartedLocked", "com.android.server.am.ProcessList",
                        "handleProcessStartedLocked", ArrayFactory.listOf(new Object[]{processRecord, int.class}), null, HookType.AFTER,
                        null, null, null, kind(11), null, 0),
                new HookParams("S23", "ProcessList#addProcessNameLocked", "com.android.server.am.ProcessList", "addProcessNameLocked",
                        ArrayFactory.listOfOne(processRecord), null, HookType.AFTER, null, null, null, kind(12), null, 0),
                new HookParams("S25", "DeviceIdleController#onStart", "com.android.server.DeviceIdleController", "onStart",
                        EmptyList.INSTANCE, null, HookType.AFTER, null, null, null, kind(25), null, 0),
                new HookParams("S26", "ActivityManagerService#<init>", "com.android.server.am.ActivityManagerService", null,
                        ArrayFactory.listOfOne(Context.class), null, HookType.AFTER, null, null, null, kind(26), null, 0),
                new HookParams("S27", "BroadcastQueue#deliverToRegisteredReceiverLocked", "com.android.server.am.BroadcastQueue",
                        "deliverToRegisteredReceiverLocked",
                        ArrayFactory.listOf(new Object[]{"com.android.server.am.BroadcastRecord", "com.android.server.am.BroadcastFilter"}),
                        null, HookType.REPLACE, null, null, null, null, kind(27), 0),
                new HookParams("S28", "DeviceIdleController#motionLocked", "com.android.server.DeviceIdleController", "motionLocked",
                        EmptyList.INSTANCE, null, HookType.BEFORE, null, null, kind(28), null, null, 0),
                new HookParams("S29", "BroadcastSkipPolicy#shouldSkipMessage", "com.android.server.am.BroadcastSkipPolicy",
                        "shouldSkipMessage", ArrayFactory.listOf(new Object[]{"com.android.server.am.BroadcastRecord", Object.class}),
                        null, HookType.REPLACE, null, null, null, null, kind(29), 0)}),
                classLoader, "system_server");
        installHooks(module, classLoader, table);
        AppUtilKt.logWarnAlways("Hook \u5b89\u88c5\u7ed3\u679c[system_server]: " + StatusRegistry.INSTANCE.describe());
    }

    /** A HookDispatcher2 hook kind as a table callback. */
    private static ActionCallback kind(int kind) {
        return new HookDispatcher2(kind)::h;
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

    /**
     * The remembered scroll behaviour of a collapsing top bar (the settings and theme pages'): its
     * TopBarState, a fling decay of friction 1000 per second, then the default spring; always on.
     */
    public static FlingState rememberTopBarState(ComposerState composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerMarkers.EMPTY) {
            value = new FlingState(new TopBarState(), 1000f, AnimationDefaults.spec,
                    (kotlin.jvm.functions.Function0<Object>) () -> Boolean.TRUE);
            composer.updateRememberedValue(value);
        }
        return (FlingState) value;
    }

    /**
     * A bottom sheet with the given content, shown while visible, as the dialog overlay shows
     * its cards (Dialogs.show): a tap outside calls onDismiss. The title, modifier, colours,
     * offset and the other styling arguments keep the overlay's defaults. The content finds
     * onDismiss as the sheet's dismiss action (ActionLocals.current).
     */
    public static void showSheet(boolean visible, Object title, UiModifier modifier, long containerColor,
            long titleColor, long contentColor, boolean dismissOnOutside, ValueSupplier2 onDismiss, long scrimColor,
            long offset, boolean fullWidth, boolean dragHandle, float elevation, Object content,
            ComposerState composer, int changed, int changed1, int defaults) {
        kotlin.jvm.functions.Function3 sheetContent = (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
            ng.a(ActionLocals.current.provides(onDismiss != null ? onDismiss : (ValueSupplier2) () -> kotlin.Unit.INSTANCE),
                    new ComposableBlock(-1427346027, true, (kotlin.jvm.functions.Function2) (inner, innerFlags) -> {
                        WidgetSupport.content(content, scope, (ComposerState) inner);
                        return kotlin.Unit.INSTANCE;
                    }), (ComposerState) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        Dialogs.show(visible, onDismiss, title, containerColor, titleColor, contentColor, dismissOnOutside, null,
                scrimColor, 0L, fullWidth, elevation, sheetContent, composer, changed, 0);
    }

    /** Emits a spacer node sized by modifier (the same as spacer). */
    public static void emitNavigationIcon(ComposerState composer, UiModifier modifier) {
        NodeUpdater.spacer(composer, modifier);
    }

    /**
     * Animates animatable to target with spec, calling onFrame (when given) after every frame, for
     * a caller that passes its continuation: COROUTINE_SUSPENDED while the animation runs.
     */
    public static Object animateSpring(AnimatedValue animatable, float target, AnimSpec spec, ValueSupplier2 onFrame,
            kotlin.coroutines.Continuation continuation) {
        ActionCallback frame = onFrame == null ? null : value -> onFrame.invoke();
        return animatable.animateTo(target, spec, null, frame, continuation);
    }

    /**
     * The emoji metadata of an OpenType font file: the "Emji" data map of its "meta" table, as a
     * buffer of its own. Throws IOException when the font has no such table or entry.
     */
    public static java.nio.ByteBuffer readMetaTable(java.nio.MappedByteBuffer font) throws java.io.IOException {
        java.nio.ByteBuffer buffer = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        // The table directory: sfnt version (4), numTables (2), then three uint16 fields and the
        // 16-byte table records (tag, checksum, offset, length).
        int numTables = buffer.getShort(4) & 0xFFFF;
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6D657461) { // "meta"
                metaOffset = buffer.getInt(record + 8) & 0xFFFFFFFFL;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new java.io.IOException("Cannot read metadata.");
        }
        // The meta table: version, flags, reserved (4 each), dataMapsCount (4), then the data maps
        // (tag, dataOffset from the table start, dataLength).
        int base = (int) metaOffset;
        long count = buffer.getInt(base + 12) & 0xFFFFFFFFL;
        for (int i = 0; i < count; i++) {
            int map = base + 16 + i * 12;
            if (buffer.getInt(map) == 0x456D6A69) { // "Emji"
                int start = base + buffer.getInt(map + 4);
                int length = buffer.getInt(map + 8);
                java.nio.ByteBuffer data = font.duplicate();
                data.position(start);
                data.limit(start + length);
                return data.slice();
            }
        }
        throw new java.io.IOException("Cannot read metadata.");
    }
    /**
     * The paragraph sizes of a text style at a density, as {font size px, line height px}: the font
     * size defaults to 14sp, a line height in em counts from the font size, and an unspecified line
     * height gives 0. Sp count at the density (font scale 1).
     */
    public static float[] mergeParagraphStyle(TextStyleSpec style, float density) {
        float fontSize = TextUnits.toPx(style.fontSize, density, 0f, 14f * density);
        float lineHeight = TextUnits.toPx(style.lineHeight, density, fontSize, 0f);
        return new float[] {fontSize, lineHeight};
    }
}
