package unnamed;

import android.content.Context;
import android.os.Build;
import android.system.Os;
import android.system.StructUtsname;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.zip.GZIPOutputStream;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class BugReportGenerator implements ContextKey, ResettableMarker, EquivalenceChecker, ChangeListener {
    public static final ContinuationErrors STYLE_3 = new ContinuationErrors(3);
    public static final ArgTagB KIND_15_ARG = new ArgTagB(15);
    public static final AlignmentPair alignTopStart = new AlignmentPair(-1.0f, -1.0f);
    public static final AlignmentPair alignTopCenter = new AlignmentPair(0.0f, -1.0f);
    public static final AlignmentPair alignTopEnd = new AlignmentPair(1.0f, -1.0f);
    public static final AlignmentPair alignCenterStart = new AlignmentPair(-1.0f, 0.0f);
    public static final AlignmentPair alignCenter = new AlignmentPair(0.0f, 0.0f);
    public static final AlignmentPair alignCenterEnd = new AlignmentPair(1.0f, 0.0f);
    public static final AlignmentPair alignBottomStart = new AlignmentPair(-1.0f, 1.0f);
    public static final AlignmentPair alignBottomCenter = new AlignmentPair(0.0f, 1.0f);
    public static final AlignmentPair alignBottomEnd = new AlignmentPair(1.0f, 1.0f);
    /** The alignment a Box uses when it is given none. */
    public static final AlignmentPair DEFAULT_ARG = alignTopStart;
    public static final HorizontalBias biasStart = new HorizontalBias(-1.0f);
    public static final HorizontalBias biasCenterHorizontal = new HorizontalBias(0.0f);
    public static final HorizontalBias biasEnd = new HorizontalBias(1.0f);
    public static final VerticalBias biasTop = new VerticalBias(-1.0f);
    public static final VerticalBias biasCenterVertical = new VerticalBias(0.0f);
    public static final VerticalBias biasBottom = new VerticalBias(1.0f);
    public static final ArgTagA KIND_20_ARG = new ArgTagA(20);
    public static final ArgTagA KIND_21_ARG = new ArgTagA(21);
    public static final GroupTag KIND_21_GROUP = new GroupTag(21);
    public static final ArgTagA KIND_22_ARG = new ArgTagA(22);
    public static final ArgTagA KIND_23_ARG = new ArgTagA(23);
    public static final FrameState EMPTY_BOUNDS = new FrameState(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final ColorPolicy POLICY_DEFAULT = new ColorPolicy();
    // Layout-node setters and alignments the emitting code reads from this host (see LayoutConstants).
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.SET_MEASURE_POLICY;
    public static final NodeUpdater setPolicy = NodeUpdater.SET_MEASURE_POLICY;
    public static final NodeUpdater setLocals = NodeUpdater.SET_LOCALS;
    public static final NodeUpdater setLocalMap = NodeUpdater.SET_LOCALS;
    public static final NodeUpdater setKeyHash = NodeUpdater.SET_KEY_HASH;
    public static final NodeUpdater setModifier = NodeUpdater.SET_MODIFIER;
    public static final VerticalBias centerVertically = biasCenterVertical;
    public static final HorizontalBias messageAlignment = biasStart;
    public static final HorizontalBias alignStart = biasStart;
    public static final HorizontalBias biasCenter = biasCenterHorizontal;
    public static final HorizontalBias footerAlignment = biasCenterHorizontal;
    public static final AlignmentPair topStart = alignTopStart;
    public static final AlignmentPair titleAlignment = alignTopEnd;
    public static final AlignmentPair iconAlignment = alignBottomEnd;
    public static final BugReportGenerator KIND_9 = new BugReportGenerator(9);
    public static final BugReportGenerator KIND_12 = new BugReportGenerator(12);
    public static final BugReportGenerator KIND_25 = new BugReportGenerator(25);
    public static final BugReportGenerator KIND_1 = new BugReportGenerator(1);
    public static final BugReportGenerator KIND_3 = new BugReportGenerator(3);
    public static final BugReportGenerator KIND_11 = new BugReportGenerator(11);
    public static final BugReportGenerator KIND_4 = new BugReportGenerator(4);
    public static final BugReportGenerator KIND_5 = new BugReportGenerator(5);
    public static final BugReportGenerator KIND_6 = new BugReportGenerator(6);
    public static final BugReportGenerator KIND_7 = new BugReportGenerator(7);
    public static final BugReportGenerator KIND_8 = new BugReportGenerator(8);
    public static final BugReportGenerator KIND_19 = new BugReportGenerator(19);
    public static final BugReportGenerator KIND_16 = new BugReportGenerator(16);
    public static final BugReportGenerator KIND_17 = new BugReportGenerator(17);
    public static final BugReportGenerator KIND_13 = new BugReportGenerator(13);
    public static final BugReportGenerator KIND_18 = new BugReportGenerator(18);
    public static final BugReportGenerator KIND_20 = new BugReportGenerator(20);
    public static final BugReportGenerator KIND_21 = new BugReportGenerator(21);
    public static final BugReportGenerator KIND_22 = new BugReportGenerator(22);
    public static final BugReportGenerator KIND_23 = new BugReportGenerator(23);
    public static final BugReportGenerator KIND_24 = new BugReportGenerator(24);
    public static final BugReportGenerator KIND_27 = new BugReportGenerator(27);
    public static final BugReportGenerator KIND_28 = new BugReportGenerator(28);
    public static final BugReportGenerator KIND_29 = new BugReportGenerator(29);
    public static volatile boolean rootGranted = false;
    public static volatile long rootRetryDeadline = 0;
    public final int kind;

    public BugReportGenerator(int kind) {
        this.kind = kind;
    }

    public static String backupFileName() {
        return LogFormat.formatFileName("XMillet_Backup_", timestamp(KIND_1), ".json");
    }

    public static String buildReport(boolean hasRoot) {
        StringBuilder res = new StringBuilder();
        Object rsRaw;
        Object cgRaw;
        Object unRaw;
        RuntimeStatus rsPut = null;
        CgroupVersion cgPut = null;
        StructUtsname unPut = null;
        try {
            SystemBinderManager manager = SystemBinderManager.INSTANCE;
            rsRaw = SystemBinderManager.queryRuntimeStatus();
        } catch (Throwable e) {
            rsRaw = ComposeHelpersKt.wrapError(e);
        }
        if (!(rsRaw instanceof FailureResult)) {
            rsPut = (RuntimeStatus) rsRaw;
        }
        RuntimeStatus rs = rsPut;
        try {
            SystemBinderManager manager2 = SystemBinderManager.INSTANCE;
            cgRaw = SystemBinderManager.queryKernelFreezer();
        } catch (Throwable e2) {
            cgRaw = ComposeHelpersKt.wrapError(e2);
        }
        if (!(cgRaw instanceof FailureResult)) {
            cgPut = (CgroupVersion) cgRaw;
        }
        CgroupVersion cgv = cgPut;
        try {
            unRaw = Os.uname();
        } catch (Throwable e3) {
            unRaw = ComposeHelpersKt.wrapError(e3);
        }
        if (!(unRaw instanceof FailureResult)) {
            unPut = (StructUtsname) unRaw;
        }
        StructUtsname uts = unPut;
        String timestamp = timestamp(KIND_1);
        res.append("=== XMillet Diagnostic Report ===\n");
        res.append("Timestamp: ".concat(timestamp));
        res.append("\nAppVersion: 1.2.1 (1210, release)\n");
        res.append("RootGranted: " + hasRoot);
        res.append("\n\n");
        res.append("=== Device & ROM ===\n");
        res.append("Brand: " + Build.BRAND);
        res.append('\n');
        res.append("Manufacturer: " + Build.MANUFACTURER);
        res.append('\n');
        res.append("Model: " + Build.MODEL);
        res.append('\n');
        res.append("Product: " + Build.PRODUCT);
        res.append('\n');
        res.append("Device: " + Build.DEVICE);
        res.append('\n');
        res.append("SDK: " + Build.VERSION.SDK_INT + " (Android " + Build.VERSION.RELEASE + ')');
        res.append('\n');
        res.append("Fingerprint: " + Build.FINGERPRINT);
        res.append('\n');
        res.append("HyperOSName: ".concat(getSystemProperty("ro.mi.os.version.name")));
        res.append('\n');
        res.append("HyperOSCode: ".concat(getSystemProperty("ro.mi.os.version.code")));
        res.append('\n');
        res.append("MIUIName: ".concat(getSystemProperty("ro.miui.ui.version.name")));
        res.append('\n');
        res.append("BuildIncremental: ".concat(getSystemProperty("ro.build.version.incremental")));
        res.append('\n');
        if (uts != null) {
            res.append("KernelRelease: " + uts.release);
            res.append('\n');
            res.append("KernelVersion: " + uts.version);
            res.append('\n');
            res.append("Machine: " + uts.machine);
            res.append('\n');
        }
        res.append('\n');
        res.append("=== Runtime Status ===\n");
        if (rs == null) {
            res.append("RuntimeStatus: unavailable\n");
            return res.toString();
        }
        List frozen = rs.frozenUids;
        ProcessCategory category = rs.processCategory;
        res.append("BinderAlive: " + rs.binderAlive);
        res.append('\n');
        res.append("GreezeReady: " + rs.greezeReady);
        res.append('\n');
        res.append("AurogonReady: " + rs.aurogonReady);
        res.append('\n');
        res.append("DozeReady: " + rs.dozeReady);
        res.append('\n');
        res.append("PowerKeeperConnected: " + rs.powerKeeperConnected);
        res.append('\n');
        res.append("FrameworkApiVersion: " + rs.frameworkApiVersion);
        res.append('\n');
        res.append("FrozenUidCount: " + frozen.size());
        res.append('\n');
        res.append("FrozenUids: " + frozen);
        res.append('\n');
        res.append("KernelFreezer: ".concat(cgv != null ? cgv.version : "unknown"));
        res.append('\n');
        String hookCoverage = category.hookCoverage();
        res.append("HookCoverage: ".concat(hookCoverage != null ? hookCoverage : "unknown"));
        res.append('\n');
        String hookUnsupported = CollectionUtils.formatPair(category.primary.unsupported, category.secondary.unsupported);
        res.append("HookUnsupported: " + hookUnsupported);
        res.append('\n');
        String hookGated = CollectionUtils.formatPair(category.primary.gated, category.secondary.gated);
        res.append("HookGated: " + hookGated);
        res.append('\n');
        String hookFailed = CollectionUtils.formatPair(category.primary.failed, category.secondary.failed);
        res.append("HookFailed: " + hookFailed);
        res.append('\n');
        res.append("Capabilities: " + category.capabilities);
        res.append('\n');
        return res.toString();
    }

    public static String bugReportFileName(BugReportGenerator bugReportGenerator) {
        return LogFormat.formatFileName("bugreport-", timestamp(bugReportGenerator), ".tar.gz");
    }

    public static void deleteMatchingFiles(File dir, String prefix, String suffix) {
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            ArrayList<File> matching = new ArrayList<>();
            for (File candidate : listFiles) {
                if (candidate.isFile()) {
                    String name = candidate.getName();
                    name.getClass();
                    if (StringUtils.startsWith(name, prefix, false) && candidate.getName().endsWith(suffix)) {
                        matching.add(candidate);
                    }
                }
            }
            for (File match : matching) {
                try {
                    match.delete();
                } catch (Throwable th) {
                    ComposeHelpersKt.wrapError(th);
                }
            }
        }
    }

    public static void dumpSystemLogs(File file) {
        runCommandToFile(ArrayFactory.listOf(new String[]{"logcat", "-d", "-v", "threadtime"}), new File(file, "logcat.txt"));
        runCommandToFile(ArrayFactory.listOf("getprop"), new File(file, "props.txt"));
    }

    public static void collectShellLogs(File file) {
        String absolutePath = file.getAbsolutePath();
        StringBuilder sb = new StringBuilder("\n            cat /data/system/XMillet/log > \"");
        sb.append(absolutePath);
        sb.append("/xmillet_log.txt\" 2>/dev/null || rm -f \"");
        sb.append(absolutePath);
        sb.append("/xmillet_log.txt\"\n            cat /data/system/XMillet/stats.v1 > \"");
        LogFormat.appendScript(sb, absolutePath, "/stats.v1\" 2>/dev/null || rm -f \"", absolutePath, "/stats.v1\"\n            logcat -b all -v uid -d > \"");
        LogFormat.appendScript(sb, absolutePath, "/logcat.txt\" 2>&1\n            dmesg -r > \"", absolutePath, "/dmesg.txt\" 2>&1\n            toybox ps -T -A -w -o PID,TID,UID,COMM,CMDLINE,CMD,LABEL,STAT,WCHAN > \"");
        LogFormat.appendScript(sb, absolutePath, "/process.txt\" 2>&1\n            dumpsys greezemanager > \"", absolutePath, "/dumpsys_greezemanager.txt\" 2>&1\n            dumpsys deviceidle > \"");
        LogFormat.appendScript(sb, absolutePath, "/dumpsys_deviceidle.txt\" 2>&1\n            getprop > \"", absolutePath, "/props.txt\" 2>&1\n            chmod 0644 \"");
        AnimationFactory.runShell(StringsKt.trimIndent(sb.append(absolutePath).append("\"/* 2>/dev/null || true\n        ").toString()), false, 20_000L);
    }

    // Builds a 512-byte ustar header block for a regular file owned by root.
    public static byte[] tarHeader(String name, long size, long mtime) {
        byte[] header = new byte[512];
        byte[] bytes = name.getBytes(Charsets.a);
        bytes.getClass();
        System.arraycopy(bytes, 0, header, 0, Math.min(bytes.length, 100));
        writeTarField(header, 100, "0000644\u0000");
        writeTarField(header, 108, "0000000\u0000");
        writeTarField(header, 116, "0000000\u0000");
        writeTarField(header, 124, String.format(Locale.ROOT, "%011o\u0000", Arrays.copyOf(new Object[]{Long.valueOf(size)}, 1)));
        writeTarField(header, 136, String.format(Locale.ROOT, "%011o\u0000", Arrays.copyOf(new Object[]{Long.valueOf(mtime)}, 1)));
        // The checksum field counts as spaces while the checksum is computed.
        for (int i = 148; i < 156; i++) {
            header[i] = 32;
        }
        header[156] = 48;
        writeTarField(header, 257, "ustar\u0000");
        writeTarField(header, 263, "00");
        writeTarField(header, 265, "root\u0000");
        writeTarField(header, 297, "root\u0000");
        int sum = 0;
        for (int i = 0; i < 512; i++) {
            sum += header[i] & 255;
        }
        writeTarField(header, 148, String.format(Locale.ROOT, "%06o\u0000 ", Arrays.copyOf(new Object[]{Integer.valueOf(sum)}, 1)));
        return header;
    }

    public static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "";
        }
        if (bytes < 1000) {
            return bytes + "KB";
        }
        if (bytes < 1024000) {
            return (bytes / 1024) + "MB";
        }
        return String.format(Locale.US, "%.2fGB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0d)}, 1));
    }

    public static String timestamp(BugReportGenerator bugReportGenerator) {
        LocalDateTime now = LocalDateTime.now();
        now.getClass();
        String format = now.format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss", Locale.ROOT));
        format.getClass();
        return format;
    }

    public static String getSystemProperty(String key) {
        Object valueOf;
        String str;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class, String.class);
            Object value = method.invoke(null, key, "");
            valueOf = (value instanceof String) ? (String) value : null;
            if (valueOf == null) {
                valueOf = "";
            }
        } catch (Throwable th) {
            valueOf = ComposeHelpersKt.wrapError(th);
        }
        if (!(valueOf instanceof FailureResult)) {
            str = (String) valueOf;
        } else {
            str = "";
        }
        return str;
    }

    public static void runCommandToFile(List<String> list, File file) {
        try {
            Process process = new ProcessBuilder(list).redirectErrorStream(true).start();
            InputStream input = process.getInputStream();
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    input.getClass();
                    CoroutineScopeFactory.copyStream(input, output);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(output, th);
                    throw th;
                }
                output.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            input.close();
            process.waitFor();
        } catch (Throwable th) {
            ComposeHelpersKt.wrapError(th);
        }
    }

    public static void writeTarField(byte[] header, int offset, String value) {
        byte[] bytes = value.getBytes(Charsets.b);
        bytes.getClass();
        System.arraycopy(bytes, 0, header, offset, bytes.length);
    }

    // Writes the files as a gzip-compressed tar archive, each entry padded to 512-byte blocks.
    public static void createTarGz(List<? extends File> list, File file) {
        try {
            GZIPOutputStream gos = new GZIPOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            try {
                byte[] buffer = new byte[8192];
                for (File entry : list) {
                    long fileSize = entry.length();
                    long mtime = entry.lastModified() / 1000;
                    if (mtime < 0) {
                        mtime = 0;
                    }
                    String name = entry.getName();
                    name.getClass();
                    gos.write(tarHeader(name, fileSize, mtime));
                    FileInputStream input = new FileInputStream(entry);
                    long remaining = fileSize;
                    try {
                        while (remaining > 0) {
                            int toRead = (int) Math.min(8192L, remaining);
                            int read = input.read(buffer, 0, toRead);
                            if (read <= 0) {
                                break;
                            }
                            gos.write(buffer, 0, read);
                            remaining -= read;
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(input, th);
                        throw th;
                    }
                    input.close();
                    // A file that shrank while being read is filled up with zeros.
                    if (remaining > 0) {
                        int zerosNeeded = (int) remaining;
                        if (zerosNeeded > 0) {
                            gos.write(new byte[zerosNeeded]);
                        }
                    }
                    int paddingNeeded = (512 - ((int) (fileSize % 512))) % 512;
                    if (paddingNeeded > 0 && paddingNeeded > 0) {
                        gos.write(new byte[paddingNeeded]);
                    }
                }
                gos.write(new byte[1024]);
            } catch (Throwable th) {
                CloseableKt.closeFinally(gos, th);
                throw th;
            }
            gos.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void ToggleRow(ToggleModel toggleModel, boolean largeScreen, ComposerState composerState, int flags) {
        composerState.startRestartGroup(-390794067);
        int dirty = flags | (composerState.changed(toggleModel) ? 4 : 2) | (composerState.changedBoolean(largeScreen) ? 32 : 16);
        if (composerState.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedValue = composerState.rememberedValue();
            ComposerMarkers empty = ComposerMarkers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new BooleanCell(Boolean.FALSE);
                composerState.updateRememberedValue(rememberedValue);
            }
            BooleanCell booleanCell = (BooleanCell) rememberedValue;
            Object rememberedValue2 = composerState.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ComposeHelpersKt.createMutableState(Boolean.FALSE);
                composerState.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerState.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeHelpersKt.createMutableState(Boolean.FALSE);
                composerState.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            ActionPair actionPair = (ActionPair) composerState.consume(LocalKeys.LocalOnHide);
            ey density = (ey) composerState.consume(LocalKeys.LocalDensity);
            WeakHashMap cacheMap = InsetsRegistry.VIEW_INSETS;
            ContentInsets viewStateHolder = InsetsHolder.current(composerState).bars;
            ObservableState2 observableState2 = toggleModel.state;
            float zOrder = toggleModel.id;
            Object value = observableState2.getValue();
            boolean changed = (dirty & 14) == 4 | composerState.changedInstance(booleanCell) | composerState.changed(viewStateHolder) | composerState.changed(density) | composerState.changed(actionPair);
            Object rememberedValue4 = composerState.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new ToggleEffectTask(toggleModel, booleanCell, viewStateHolder, density, actionPair, mutableState2, mutableState, null);
                composerState.updateRememberedValue(rememberedValue4);
            }
            Effects.launchEffect((SuspendFunction2) rememberedValue4, composerState, value);
            Boolean boolValue = booleanCell.get();
            Boolean boolValue2 = (Boolean) mutableState.getValue();
            boolValue2.booleanValue();
            boolean changedInstance = composerState.changedInstance(booleanCell);
            Object rememberedValue5 = composerState.rememberedValue();
            if (changedInstance || rememberedValue5 == empty) {
                rememberedValue5 = new ToggleSyncTask(booleanCell, mutableState, null, 0);
                composerState.updateRememberedValue(rememberedValue5);
            }
            Effects.disposableEffect(boolValue, boolValue2, (SuspendFunction2) rememberedValue5, composerState);
            StateList itemList = (StateList) composerState.consume(ListLocals.LocalItems);
            boolean largeAnimation = largeScreen && ((Boolean) toggleModel.enabledState.getValue()).booleanValue();
            ShapeSpec animationDispatcher = EmptyModifier.INSTANCE;
            MeasurePolicy layoutRule = BoxLayouts.boxPolicy(alignTopStart, false);
            int iHashCode = Long.hashCode(composerState.currentKey);
            CompositionLocalMap currentScope = composerState.currentScope();
            ShapeSpec shapeSpecRememberScope = ArrayFactory.rememberScope(composerState, animationDispatcher);
            ComposerOps.UPDATE.getClass();
            composerState.startDefaults();
            if (composerState.inserting) {
                composerState.apply(ComposerOps.UPDATE);
            } else {
                composerState.endDefaults();
            }
            HookInstaller.emitIfChanged(KIND_22_ARG, composerState, layoutRule);
            HookInstaller.emitIfChanged(KIND_21_ARG, composerState, currentScope);
            HookInstaller.emitIfChanged(KIND_23_ARG, composerState, Integer.valueOf(iHashCode));
            HookInstaller.emitNoop(composerState);
            HookInstaller.emitIfChanged(KIND_20_ARG, composerState, shapeSpecRememberScope);
            if (((Boolean) toggleModel.selected.getValue()).booleanValue()) {
                composerState.startReplaceGroup(-439297492);
                ShapeSpec shapeSpecRoundedShape = ShapeFactory.roundedShape(zOrder - 0.001f);
                ColorAnimationSpec colorAnimationSpecQuick = (ColorAnimationSpec) toggleModel.fadeSpecOverride.getValue();
                if (colorAnimationSpecQuick == null) {
                    colorAnimationSpecQuick = ToggleDefaults.checkedSpec;
                }
                ColorAnimationSpec checkmarkFadeSpec = colorAnimationSpecQuick;
                SizeAnimationSpec sizeAnimationSpecQuick = (SizeAnimationSpec) toggleModel.scaleSpecOverride.getValue();
                if (sizeAnimationSpecQuick == null) {
                    sizeAnimationSpecQuick = ToggleDefaults.uncheckedSpec;
                }
                ToggleSlot slot = new ToggleSlot(2);
                slot.item = toggleModel;
                VarHandle.storeStoreFence();
                AnimationFactory.animateContent(booleanCell, shapeSpecRoundedShape, checkmarkFadeSpec, sizeAnimationSpecQuick, null, PowerRestrictionUtils.rememberRestartScope(-1518717996, slot, composerState), composerState, 196608, 16);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(-437643673);
                AnimationFactory.animateContent(booleanCell, ShapeFactory.roundedShape(zOrder - 0.002f), null, null, null, AppUtilKt.freezerLambdaD, composerState, 196608, 28);
                composerState.endGroup(false);
            }
            ShapeSpec shapeSpecRoundedShape2 = ShapeFactory.roundedShape(zOrder);
            ColorAnimationSpec colorAnimationSpecQuick2 = (ColorAnimationSpec) toggleModel.fadeSpec.getValue();
            if (colorAnimationSpecQuick2 == null) {
                composerState.startReplaceGroup(955755041);
                BugReportGenerator toggleRow = ToggleDefaults.toggleRow;
                boolean zChangedBoolean = composerState.changedBoolean(largeAnimation);
                Object rememberedValue6 = composerState.rememberedValue();
                if (zChangedBoolean || rememberedValue6 == empty) {
                    if (largeAnimation) {
                        rememberedValue6 = AnimationDefaults.springTo(new AnimationSpec3(0.9f, 438.6f, 0.0001f), 2).then(AnimationDefaults.springFrom(new AnimationSpec3(0.9f, 438.6f, 0.0001f), 0.8f, 4));
                    } else {
                        AnimationSpec3 animationSpec3SpringSpec = AnimationFactory.springSpec(0.88f, 450.0f, null, 4);
                        SpecOp action = new SpecOp(21);
                        DefaultSpecs defaults = AnimationDefaults.defaults;
                        SpecLambda specLambda = new SpecLambda(action, 22);
                        rememberedValue6 = new ColorAnimationSpec(new SpecConfig(null, new SpecWrapper(specLambda, animationSpec3SpringSpec), null, null, null, 125));
                    }
                    composerState.updateRememberedValue(rememberedValue6);
                }
                colorAnimationSpecQuick2 = (ColorAnimationSpec) rememberedValue6;
            } else {
                composerState.startReplaceGroup(955754080);
            }
            composerState.endGroup(false);
            SizeAnimationSpec sizeAnimationSpecQuick2 = (SizeAnimationSpec) toggleModel.scaleSpec.getValue();
            if (sizeAnimationSpecQuick2 == null) {
                composerState.startReplaceGroup(955758784);
                BugReportGenerator toggleRow2 = ToggleDefaults.toggleRow;
                boolean zChangedBoolean2 = composerState.changedBoolean(largeAnimation);
                Object rememberedValue7 = composerState.rememberedValue();
                if (zChangedBoolean2 || rememberedValue7 == empty) {
                    if (largeAnimation) {
                        rememberedValue7 = AnimationDefaults.tweenTo(AnimationFactory.tweenSpec(200, new LinearEasing(1), 2), 2).then(AnimationDefaults.tweenFrom(AnimationFactory.tweenSpec(200, new LinearEasing(1), 2), 4));
                    } else {
                        TimingSpec tweenSpec = AnimationFactory.tweenSpec(200, new LinearEasing(1), 2);
                        SpecOp action2 = new SpecOp(21);
                        DefaultSpecs defaults2 = AnimationDefaults.defaults;
                        SpecLambda specLambda2 = new SpecLambda(action2, 23);
                        rememberedValue7 = new SizeAnimationSpec(new SpecConfig(null, new SpecWrapper(specLambda2, tweenSpec), null, null, null, 125));
                    }
                    composerState.updateRememberedValue(rememberedValue7);
                }
                sizeAnimationSpecQuick2 = (SizeAnimationSpec) rememberedValue7;
            } else {
                composerState.startReplaceGroup(955757854);
            }
            composerState.endGroup(false);
            CaptureLambda capture = new CaptureLambda(1);
            capture.firstCapture = toggleModel;
            capture.secondCapture = itemList;
            VarHandle.storeStoreFence();
            AnimationFactory.animateContent(booleanCell, shapeSpecRoundedShape2, colorAnimationSpecQuick2, sizeAnimationSpecQuick2, null, PowerRestrictionUtils.rememberRestartScope(1223001487, capture, composerState), composerState, 196608, 16);
            composerState.endGroup(true);
        } else {
            composerState.skipToGroupEnd();
        }
        RestartScope recomposeScope = composerState.endRestartGroup();
        if (recomposeScope != null) {
            ToggleRestart block = new ToggleRestart(0);
            block.owner = this;
            block.item = toggleModel;
            block.flag = largeScreen;
            VarHandle.storeStoreFence();
            recomposeScope.updateBlock = block;
        }
    }

    @Override
    public boolean areEquivalent(Object a, Object b) {
        switch (this.kind) {
            case 19:
                return false;
            default:
                return a == b;
        }
    }

    @Override
    public void onChanged(ChangeSet changeSet) {
        changeSet.clear();
    }

    public void ActionButton(MutableState mutableState, ColorAnimationSpec colorAnimationSpec, SizeAnimationSpec sizeAnimationSpec, boolean selected, boolean enabled, boolean compact, SuspendFunction2 content, ComposerState composerState, int flags) {
        composerState.startRestartGroup(200290691);
        int dirty = flags | (composerState.changed(colorAnimationSpec) ? 32 : 16) | (composerState.changed(sizeAnimationSpec) ? 256 : 128) | 0x6db0000 | (composerState.changedBoolean(compact) ? 536870912 : 268435456);
        if (composerState.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            List list;
            if (compact) {
                composerState.startReplaceGroup(1151198821);
                list = (List) composerState.consume(ListLocals.LocalItemsOverride);
                if (list == null) {
                    composerState.startReplaceGroup(-794146966);
                    list = (StateList) composerState.consume(ListLocals.LocalItems);
                } else {
                    composerState.startReplaceGroup(-794148547);
                }
                composerState.endGroup(false);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(1151276166);
                list = (StateList) composerState.consume(ListLocals.LocalItems);
                composerState.endGroup(false);
            }
            Object rememberedValue = composerState.rememberedValue();
            ComposerMarkers empty = ComposerMarkers.EMPTY;
            if (rememberedValue == empty) {
                float fPostInc = ToggleDefaults.idCounter;
                ToggleDefaults.idCounter = 1.0f + fPostInc;
                ToggleModel model = new ToggleModel();
                rememberedValue = model;
                model.state = mutableState;
                model.id = fPostInc;
                model.fadeSpec = ComposeHelpersKt.createMutableState(null);
                model.scaleSpec = ComposeHelpersKt.createMutableState(null);
                Boolean initial = Boolean.TRUE;
                model.selected = ComposeHelpersKt.createMutableState(initial);
                model.enabledState = ComposeHelpersKt.createMutableState(initial);
                model.fadeSpecOverride = ComposeHelpersKt.createMutableState(null);
                model.scaleSpecOverride = ComposeHelpersKt.createMutableState(null);
                model.iconOverride = ComposeHelpersKt.createMutableState(null);
                model.summaryState = ComposeHelpersKt.createMutableState(null);
                model.contentLambda = ComposeHelpersKt.createMutableState(AppUtilKt.freezerLambdaC);
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(rememberedValue);
            }
            ToggleModel toggleModel = (ToggleModel) rememberedValue;
            MutableState mutableStateCreateStateWith = ComposeHelpersKt.createStateWith(colorAnimationSpec, composerState);
            MutableState mutableStateCreateStateWith2 = ComposeHelpersKt.createStateWith(sizeAnimationSpec, composerState);
            MutableState mutableStateCreateStateWith3 = ComposeHelpersKt.createStateWith(Boolean.valueOf(selected), composerState);
            MutableState mutableStateCreateStateWith4 = ComposeHelpersKt.createStateWith(Boolean.valueOf(enabled), composerState);
            MutableState mutableStateCreateStateWith5 = ComposeHelpersKt.createStateWith(null, composerState);
            MutableState mutableStateCreateStateWith6 = ComposeHelpersKt.createStateWith(null, composerState);
            MutableState mutableStateCreateStateWith7 = ComposeHelpersKt.createStateWith(null, composerState);
            MutableState mutableStateCreateStateWith8 = ComposeHelpersKt.createStateWith(null, composerState);
            MutableState mutableStateCreateStateWith9 = ComposeHelpersKt.createStateWith(content, composerState);
            boolean statesChanged = composerState.changed(toggleModel) | composerState.changed(mutableStateCreateStateWith) | composerState.changed(mutableStateCreateStateWith2) | composerState.changed(mutableStateCreateStateWith3) | composerState.changed(mutableStateCreateStateWith4) | composerState.changed(mutableStateCreateStateWith5) | composerState.changed(mutableStateCreateStateWith6) | composerState.changed(mutableStateCreateStateWith7) | composerState.changed(mutableStateCreateStateWith8) | composerState.changed(mutableStateCreateStateWith9);
            Object rememberedValue2 = composerState.rememberedValue();
            if (statesChanged || rememberedValue2 == empty) {
                ToggleStateSync sync = new ToggleStateSync();
                rememberedValue2 = sync;
                sync.model = toggleModel;
                sync.fadeState = mutableStateCreateStateWith;
                sync.scaleState = mutableStateCreateStateWith2;
                sync.selectedState = mutableStateCreateStateWith3;
                sync.enabledState = mutableStateCreateStateWith4;
                sync.fadeOverrideState = mutableStateCreateStateWith5;
                sync.scaleOverrideState = mutableStateCreateStateWith6;
                sync.iconState = mutableStateCreateStateWith7;
                sync.summaryState = mutableStateCreateStateWith8;
                sync.contentState = mutableStateCreateStateWith9;
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(rememberedValue2);
            }
            Effects.rememberEffect((ValueSupplier2) rememberedValue2, composerState);
            Object value = mutableState.getValue();
            boolean zChanged = composerState.changedInstance(list) | composerState.changed(toggleModel);
            Object rememberedValue3 = composerState.rememberedValue();
            if (zChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ListLaunchTask(mutableState, list, toggleModel, null, 4);
                composerState.updateRememberedValue(rememberedValue3);
            }
            Effects.launchEffect((SuspendFunction2) rememberedValue3, composerState, value);
            MutableState state = toggleModel.state;
            boolean zChanged2 = composerState.changedInstance(list) | composerState.changed(toggleModel);
            Object valueCallback = composerState.rememberedValue();
            if (zChanged2 || valueCallback == empty) {
                TaggedLambda tagLambda = new TaggedLambda(26);
                valueCallback = tagLambda;
                tagLambda.first = list;
                tagLambda.second = toggleModel;
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(valueCallback);
            }
            Effects.produceEffect(state, (ActionCallback) valueCallback, composerState);
        } else {
            composerState.skipToGroupEnd();
        }
        RestartScope recomposeScope = composerState.endRestartGroup();
        if (recomposeScope != null) {
            ToggleRecompose block = new ToggleRecompose(0);
            block.owner = this;
            block.state = mutableState;
            block.fadeSpec = colorAnimationSpec;
            block.scaleSpec = sizeAnimationSpec;
            block.selected = selected;
            block.enabled = enabled;
            block.compact = compact;
            block.contentLambda = content;
            VarHandle.storeStoreFence();
            recomposeScope.updateBlock = block;
        }
    }

    public void DetailScreen(int flags, ComposerState composerState) {
        composerState.startRestartGroup(-74985928);
        boolean largeScreen = true;
        int changedBit = flags & 1;
        if (composerState.shouldExecute(changedBit, changedBit != 0)) {
            StateList itemList = (StateList) composerState.consume(ListLocals.LocalItems);
            StateList itemList2 = (StateList) composerState.consume(ListLocals.LocalSecondaryItems);
            SessionState sessionState = (SessionState) composerState.consume(LocalKeys.LocalWindowSize);
            float dpHeight = DpMath.toDpHeight(sessionState.sizePx());
            // Large layout needs at least 480dp width and 840dp height.
            if (Float.compare(DpMath.toDpWidth(sessionState.sizePx()), 480.0f) < 0 || Float.compare(dpHeight, 840.0f) < 0) {
                largeScreen = false;
            }
            composerState.startReplaceGroup(952973683);
            ListIterator iterator = itemList.listIterator();
            while (iterator.hasNext()) {
                ToggleModel toggleModel = (ToggleModel) iterator.next();
                composerState.startMovableGroup(952975095, toggleModel.state);
                ToggleDefaults.toggleRow.ToggleRow(toggleModel, largeScreen, composerState, 384);
                composerState.endGroup(false);
            }
            composerState.endGroup(false);
            composerState.startReplaceGroup(952982109);
            ListIterator iterator2 = itemList2.listIterator();
            while (iterator2.hasNext()) {
                ItemModel itemModel = (ItemModel) iterator2.next();
                composerState.startMovableGroup(952983490, itemModel.state);
                ToggleDefaults.toggleRow.ItemRow(itemModel, composerState, 48);
                composerState.endGroup(false);
            }
            composerState.endGroup(false);
            Integer itemCount = itemList.size();
            Integer secondaryCount = itemList2.size();
            boolean z3 = composerState.changed(itemList) | composerState.changed(itemList2);
            Object rememberedValue = composerState.rememberedValue();
            ComposerMarkers empty = ComposerMarkers.EMPTY;
            if (z3 || rememberedValue == empty) {
                rememberedValue = new SimulationWorker(itemList, itemList2, null, 4);
                composerState.updateRememberedValue(rememberedValue);
            }
            Effects.disposableEffect(itemCount, secondaryCount, (SuspendFunction2) rememberedValue, composerState);
            boolean z4 = composerState.changed(itemList) | composerState.changed(itemList2);
            Object rememberedValue2 = composerState.rememberedValue();
            if (z4 || rememberedValue2 == empty) {
                TaggedLambda tagLambda = new TaggedLambda(28);
                rememberedValue2 = tagLambda;
                tagLambda.first = itemList;
                tagLambda.second = itemList2;
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(rememberedValue2);
            }
            ActionCallback callback = (ActionCallback) rememberedValue2;
            Effects.produceEffect(Unit.INSTANCE, callback, composerState);
        } else {
            composerState.skipToGroupEnd();
        }
        RestartScope recomposeScope = composerState.endRestartGroup();
        if (recomposeScope != null) {
            RestartLambda restart = new RestartLambda(14);
            restart.owner = this;
            VarHandle.storeStoreFence();
            recomposeScope.updateBlock = restart;
        }
    }

    public void ItemRow(ItemModel itemModel, ComposerState composerState, int flags) {
        composerState.startRestartGroup(-1330679091);
        int dirty = flags | (composerState.changed(itemModel) ? 4 : 2);
        if (composerState.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedValue = composerState.rememberedValue();
            ComposerMarkers empty = ComposerMarkers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new BooleanCell(Boolean.FALSE);
                composerState.updateRememberedValue(rememberedValue);
            }
            BooleanCell booleanCell = (BooleanCell) rememberedValue;
            Object rememberedValue2 = composerState.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ComposeHelpersKt.createMutableState(Boolean.FALSE);
                composerState.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerState.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeHelpersKt.createMutableState(Boolean.FALSE);
                composerState.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            ObservableState2 observableState2 = itemModel.state;
            float zOrder = itemModel.id;
            Object value = observableState2.getValue();
            int modelBits = dirty & 14;
            boolean zChangedInstance = modelBits == 4 | composerState.changedInstance(booleanCell);
            Object rememberedValue4 = composerState.rememberedValue();
            if (zChangedInstance || rememberedValue4 == empty) {
                ToggleAnimTask animTask = new ToggleAnimTask(itemModel, booleanCell, mutableState2, mutableState, null, 2);
                composerState.updateRememberedValue(animTask);
                rememberedValue4 = animTask;
            }
            Effects.launchEffect((SuspendFunction2) rememberedValue4, composerState, value);
            Boolean bool = booleanCell.get();
            Boolean boolValue = (Boolean) mutableState.getValue();
            boolValue.booleanValue();
            boolean zChangedInstance2 = composerState.changedInstance(booleanCell);
            Object rememberedValue5 = composerState.rememberedValue();
            if (zChangedInstance2 || rememberedValue5 == empty) {
                rememberedValue5 = new ToggleSyncTask(booleanCell, mutableState, null, 1);
                composerState.updateRememberedValue(rememberedValue5);
            }
            Effects.disposableEffect(bool, boolValue, (SuspendFunction2) rememberedValue5, composerState);
            StateList itemList = (StateList) composerState.consume(ListLocals.LocalSecondaryItems);
            ShapeSpec animationDispatcher = EmptyModifier.INSTANCE;
            MeasurePolicy layoutRule = BoxLayouts.boxPolicy(alignTopStart, false);
            int iHashCode = Long.hashCode(composerState.currentKey);
            CompositionLocalMap currentScope = composerState.currentScope();
            ShapeSpec shapeSpecRememberScope = ArrayFactory.rememberScope(composerState, animationDispatcher);
            ComposerOps.UPDATE.getClass();
            composerState.startDefaults();
            if (composerState.inserting) {
                composerState.apply(ComposerOps.UPDATE);
            } else {
                composerState.endDefaults();
            }
            HookInstaller.emitIfChanged(KIND_22_ARG, composerState, layoutRule);
            HookInstaller.emitIfChanged(KIND_21_ARG, composerState, currentScope);
            HookInstaller.emitIfChanged(KIND_23_ARG, composerState, Integer.valueOf(iHashCode));
            HookInstaller.emitNoop(composerState);
            HookInstaller.emitIfChanged(KIND_20_ARG, composerState, shapeSpecRememberScope);
            if (((Boolean) itemModel.selected.getValue()).booleanValue()) {
                composerState.startReplaceGroup(1539337049);
                ShapeSpec shapeSpecRoundedShape = ShapeFactory.roundedShape(zOrder - 0.001f);
                ColorAnimationSpec colorAnimationSpecQuick = (ColorAnimationSpec) itemModel.fadeSpecOverride.getValue();
                if (colorAnimationSpecQuick == null) {
                    colorAnimationSpecQuick = ToggleDefaults.uncheckedSpecAlt;
                }
                ColorAnimationSpec checkmarkFadeSpec = colorAnimationSpecQuick;
                SizeAnimationSpec sizeAnimationSpecQuick = (SizeAnimationSpec) itemModel.scaleSpecOverride.getValue();
                AnimationFactory.animateContent(booleanCell, shapeSpecRoundedShape, checkmarkFadeSpec, sizeAnimationSpecQuick == null ? ToggleDefaults.uncheckedSpecAlt2 : sizeAnimationSpecQuick, null, AppUtilKt.freezerLambdaE, composerState, 196608, 16);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(1540670824);
                AnimationFactory.animateContent(booleanCell, ShapeFactory.roundedShape(zOrder - 0.002f), null, null, null, AppUtilKt.freezerLambdaF, composerState, 196608, 28);
                composerState.endGroup(false);
            }
            ShapeSpec shapeSpecRoundedShape3 = ShapeFactory.roundedShape(zOrder);
            ColorAnimationSpec colorAnimationSpecQuick2 = (ColorAnimationSpec) itemModel.fadeSpec.getValue();
            if (colorAnimationSpecQuick2 == null) {
                composerState.startReplaceGroup(-781543796);
                BugReportGenerator toggleRow = ToggleDefaults.toggleRow;
                Object rememberedValue7 = composerState.rememberedValue();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = AnimationDefaults.springTo(AnimationFactory.tweenSpec(200, null, 6), 2);
                    composerState.updateRememberedValue(rememberedValue7);
                }
                colorAnimationSpecQuick2 = (ColorAnimationSpec) rememberedValue7;
            } else {
                composerState.startReplaceGroup(-781544726);
            }
            composerState.endGroup(false);
            SizeAnimationSpec sizeAnimationSpecQuick2 = (SizeAnimationSpec) itemModel.scaleSpec.getValue();
            if (sizeAnimationSpecQuick2 == null) {
                composerState.startReplaceGroup(-781540757);
                BugReportGenerator toggleRow2 = ToggleDefaults.toggleRow;
                Object rememberedValue8 = composerState.rememberedValue();
                if (rememberedValue8 == empty) {
                    SizeAnimationSpec exitSpec = AnimationDefaults.tweenTo(AnimationFactory.tweenSpec(150, null, 6), 2);
                    composerState.updateRememberedValue(exitSpec);
                    rememberedValue8 = exitSpec;
                }
                sizeAnimationSpecQuick2 = (SizeAnimationSpec) rememberedValue8;
            } else {
                composerState.startReplaceGroup(-781541656);
            }
            composerState.endGroup(false);
            CaptureLambda capture = new CaptureLambda(2);
            capture.firstCapture = itemModel;
            capture.secondCapture = itemList;
            VarHandle.storeStoreFence();
            AnimationFactory.animateContent(booleanCell, shapeSpecRoundedShape3, colorAnimationSpecQuick2, sizeAnimationSpecQuick2, null, PowerRestrictionUtils.rememberRestartScope(110319151, capture, composerState), composerState, 196608, 16);
            BackDispatcherOwner animationScopeRememberScope = BackHandlers.currentBackDispatcherOwner(composerState);
            boolean visible = ((Boolean) itemModel.enabledState.getValue()).booleanValue() && (((Boolean) booleanCell.currentState.getValue()).booleanValue() || ((Boolean) booleanCell.targetState.getValue()).booleanValue());
            int modelChanged = modelBits == 4 ? 1 : 0;
            Object rememberedValue9 = composerState.rememberedValue();
            if (modelChanged != 0 || rememberedValue9 == empty) {
                Envelope envelope = new Envelope(25);
                rememberedValue9 = envelope;
                envelope.item = itemModel;
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(rememberedValue9);
            }
            BackHandlers.backHandler(animationScopeRememberScope, visible, null, (ValueSupplier2) rememberedValue9, composerState, 0, 4);
            composerState.endGroup(true);
        } else {
            composerState.skipToGroupEnd();
        }
        RestartScope recomposeScope = composerState.endRestartGroup();
        if (recomposeScope != null) {
            ActionRecord record = new ActionRecord(21);
            record.owner = this;
            record.item = itemModel;
            VarHandle.storeStoreFence();
            recomposeScope.updateBlock = record;
        }
    }

    public void ActionItem(MutableState mutableState, ColorAnimationSpec colorAnimationSpec, SizeAnimationSpec sizeAnimationSpec, boolean selected, boolean enabled, boolean compact, SuspendFunction2 content, ComposerState composerState, int flags) {
        composerState.startRestartGroup(385483896);
        int dirty = flags | (composerState.changed(colorAnimationSpec) ? 32 : 16) | (composerState.changed(sizeAnimationSpec) ? 256 : 128) | 0x1b0000 | (composerState.changedBoolean(compact) ? 8388608 : 4194304);
        if (composerState.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            List itemListConsume;
            if (compact) {
                composerState.startReplaceGroup(-791115566);
                itemListConsume = (List) composerState.consume(ListLocals.LocalSecondaryItemsOverride);
                if (itemListConsume == null) {
                    composerState.startReplaceGroup(1082860319);
                    itemListConsume = (StateList) composerState.consume(ListLocals.LocalSecondaryItems);
                } else {
                    composerState.startReplaceGroup(1082858800);
                }
                composerState.endGroup(false);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(-791040174);
                itemListConsume = (StateList) composerState.consume(ListLocals.LocalSecondaryItems);
                composerState.endGroup(false);
            }
            Object rememberedValue = composerState.rememberedValue();
            ComposerMarkers empty = ComposerMarkers.EMPTY;
            if (rememberedValue == empty) {
                float fPostInc = ToggleDefaults.idCounter;
                ToggleDefaults.idCounter = 1.0f + fPostInc;
                ItemModel model = new ItemModel();
                rememberedValue = model;
                model.state = mutableState;
                model.id = fPostInc;
                model.fadeSpec = ComposeHelpersKt.createMutableState(null);
                model.scaleSpec = ComposeHelpersKt.createMutableState(null);
                Boolean initial = Boolean.TRUE;
                model.selected = ComposeHelpersKt.createMutableState(initial);
                model.enabledState = ComposeHelpersKt.createMutableState(initial);
                model.fadeSpecOverride = ComposeHelpersKt.createMutableState(null);
                model.scaleSpecOverride = ComposeHelpersKt.createMutableState(null);
                model.contentLambda = ComposeHelpersKt.createMutableState(AppUtilKt.freezerLambdaB);
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(rememberedValue);
            }
            ItemModel itemModel = (ItemModel) rememberedValue;
            MutableState mutableStateCreateStateWith = ComposeHelpersKt.createStateWith(colorAnimationSpec, composerState);
            MutableState mutableStateCreateStateWith2 = ComposeHelpersKt.createStateWith(sizeAnimationSpec, composerState);
            MutableState mutableStateCreateStateWith3 = ComposeHelpersKt.createStateWith(Boolean.valueOf(selected), composerState);
            MutableState mutableStateCreateStateWith4 = ComposeHelpersKt.createStateWith(Boolean.valueOf(enabled), composerState);
            MutableState mutableStateCreateStateWith5 = ComposeHelpersKt.createStateWith(null, composerState);
            MutableState mutableStateCreateStateWith6 = ComposeHelpersKt.createStateWith(null, composerState);
            MutableState mutableStateCreateStateWith7 = ComposeHelpersKt.createStateWith(content, composerState);
            boolean statesChanged = composerState.changed(itemModel) | composerState.changed(mutableStateCreateStateWith) | composerState.changed(mutableStateCreateStateWith2) | composerState.changed(mutableStateCreateStateWith3) | composerState.changed(mutableStateCreateStateWith4) | composerState.changed(mutableStateCreateStateWith5) | composerState.changed(mutableStateCreateStateWith6) | composerState.changed(mutableStateCreateStateWith7);
            Object rememberedValue2 = composerState.rememberedValue();
            if (statesChanged || rememberedValue2 == empty) {
                ItemStateSync sync = new ItemStateSync();
                rememberedValue2 = sync;
                sync.model = itemModel;
                sync.fadeState = mutableStateCreateStateWith;
                sync.scaleState = mutableStateCreateStateWith2;
                sync.selectedState = mutableStateCreateStateWith3;
                sync.enabledState = mutableStateCreateStateWith4;
                sync.fadeOverrideState = mutableStateCreateStateWith5;
                sync.scaleOverrideState = mutableStateCreateStateWith6;
                sync.contentState = mutableStateCreateStateWith7;
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(rememberedValue2);
            }
            Effects.rememberEffect((ValueSupplier2) rememberedValue2, composerState);
            Object value = mutableState.getValue();
            boolean zChanged = composerState.changedInstance(itemListConsume) | composerState.changed(itemModel);
            Object rememberedValue3 = composerState.rememberedValue();
            if (zChanged || rememberedValue3 == empty) {
                ListLaunchTask launchTask = new ListLaunchTask(mutableState, itemListConsume, itemModel, null, 5);
                composerState.updateRememberedValue(launchTask);
                rememberedValue3 = launchTask;
            }
            Effects.launchEffect((SuspendFunction2) rememberedValue3, composerState, value);
            MutableState state = itemModel.state;
            boolean zChanged2 = composerState.changedInstance(itemListConsume) | composerState.changed(itemModel);
            Object valueCallback = composerState.rememberedValue();
            if (zChanged2 || valueCallback == empty) {
                TaggedLambda tagLambda = new TaggedLambda(27);
                valueCallback = tagLambda;
                tagLambda.first = itemListConsume;
                tagLambda.second = itemModel;
                VarHandle.storeStoreFence();
                composerState.updateRememberedValue(valueCallback);
            }
            Effects.produceEffect(state, (ActionCallback) valueCallback, composerState);
        } else {
            composerState.skipToGroupEnd();
        }
        RestartScope recomposeScope = composerState.endRestartGroup();
        if (recomposeScope != null) {
            ToggleRecompose block = new ToggleRecompose(1);
            block.owner = this;
            block.state = mutableState;
            block.fadeSpec = colorAnimationSpec;
            block.scaleSpec = sizeAnimationSpec;
            block.selected = selected;
            block.enabled = enabled;
            block.compact = compact;
            block.contentLambda = content;
            VarHandle.storeStoreFence();
            recomposeScope.updateBlock = block;
        }
    }

    @Override
    public boolean matches(Object a, Object b) {
        switch (this.kind) {
            default:
                return false;
        }
    }

    /** Whether the app has root ("id" run through su answers uid=0): the bug report and the soft reboot ask. */
    public static boolean checkRoot() {
        boolean z;
        boolean z2 = true;
        // A failed root check is cached and only retried after five minutes.
        if (rootGranted) {
            z = true;
        } else {
            if (System.currentTimeMillis() >= rootRetryDeadline) {
                List<String> listRunShell = AnimationFactory.runShell("id", false, 15_000L);
                boolean z3 = false;
                if (!listRunShell.isEmpty()) {
                    Iterator<String> it = listRunShell.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (StringUtils.containsText(it.next(), "uid=0", false)) {
                                z3 = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                z2 = z3;
                rootGranted = z2;
                if (!z2) {
                    rootRetryDeadline = System.currentTimeMillis() + 300000;
                }
            } else {
                z2 = false;
            }
            z = z2;
        }
        return z;
    }

    public File generateReport(Context context) {
        boolean z;
        context.getClass();
        File cacheDir = context.getCacheDir();
        cacheDir.getClass();
        deleteMatchingFiles(cacheDir, "bugreport-", ".tar.gz");
        File fileCreateTmpDir = new File(cacheDir, "bugreport_tmp");
        if (fileCreateTmpDir.exists()) {
            FilesKt.deleteRecursively(fileCreateTmpDir);
        }
        fileCreateTmpDir.mkdirs();
        try {
            z = checkRoot();
            File file = new File(fileCreateTmpDir, "basic.txt");
            FilesKt.writeText(file, buildReport(z), Charsets.a);
            Charset charset = Charsets.a;
            FilesKt.writeText(new File(fileCreateTmpDir, "config.json"), ConfigExporter.buildSettingsJson(context), charset);
            if (z) {
                collectShellLogs(fileCreateTmpDir);
            } else {
                dumpSystemLogs(fileCreateTmpDir);
            }
            File file2 = new File(cacheDir, bugReportFileName(this));
            File[] fileArrListFiles = fileCreateTmpDir.listFiles();
            List listSortedWith;
            if (fileArrListFiles != null) {
                ArrayList<File> readable = new ArrayList<>();
                for (File candidate : fileArrListFiles) {
                    if (candidate.isFile() && candidate.canRead() && candidate.length() > 0L) {
                        readable.add(candidate);
                    }
                }
                listSortedWith = CollectionUtils.sortedWith(readable, new ComparatorBuilder(7));
            } else {
                listSortedWith = null;
            }
            createTarGz(listSortedWith != null ? listSortedWith : SharedEmptyList.d, file2);
            return file2;
        } finally {
            FilesKt.deleteRecursively(fileCreateTmpDir);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 19:
                return "NeverEqualPolicy";
            case 25:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** ActionButton whose content is a composable lambda (ToggleStateLambda kinds 0 and 1). */
    public void ActionButton(MutableState mutableState, ColorAnimationSpec enter, SizeAnimationSpec exit, boolean selected,
            boolean enabled, boolean compact, ComposableBlock content, ComposerState composerState, int flags) {
        ActionButton(mutableState, enter, exit, selected, enabled, compact, new ContentCall(content), composerState, flags);
    }

    /** ActionItem whose content is a composable lambda (ToggleStateLambda's other kind). */
    public void ActionItem(MutableState mutableState, ColorAnimationSpec enter, SizeAnimationSpec exit, boolean selected,
            boolean enabled, boolean compact, ComposableBlock content, ComposerState composerState, int flags) {
        ActionItem(mutableState, enter, exit, selected, enabled, compact, new ContentCall(content), composerState, flags);
    }

    /** A composable lambda called as the overlay host's content (composer, changed). */
    private static final class ContentCall implements SuspendFunction2 {
        private final ComposableBlock block;

        ContentCall(ComposableBlock block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return block.invoke(composer, changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ContentCall && ((ContentCall) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
