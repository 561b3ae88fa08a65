package unnamed;
import android.graphics.Paint;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Composable UI pieces for the status screens: a single-colour progress track, a ranked process
 * row and the service status card.
 */
public abstract class ComposeSupport {
    public static final FlagHolder emptyFlag = new FlagHolder(0);
    public static final SlotEntry sharedSlot = new SlotEntry(1, null);
    public static final StyleToken firstStyleToken;
    public static final StyleToken secondStyleToken;
    public static final StyleToken thirdStyleToken;
    public static final StyleToken fourthStyleToken;
    public static final StyleToken fifthStyleToken;
    public static final StyleToken sixthStyleToken;
    public static final StyleToken seventhStyleToken;
    public static final StyleToken eighthStyleToken;
    public static final StyleToken ninthStyleToken;
    public static final StyleToken tenthStyleToken;
    public static final StyleToken eleventhStyleToken;
    public static final ThemeToken themeToken;

    // Paint flags 7 = anti-alias, bitmap filtering and dithering.
    public static final PaintWrapper newAntiAliasPaint() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Draws a full-width, 6-tall track filled to progress in trackColor over the theme's track
     * background. Its drawer is remembered across compositions.
     */
    public static final void ProgressTrack(float progress, int changed, long trackColor, ComposerState composer, ShapeSpec trackModifier) {
        composer.startRestartGroup(-1027345053);
        // Bit flags telling which parameters changed since the last composition.
        int dirty = changed | (composer.changedFloat(progress) ? 4 : 2) | (composer.changedLong(trackColor) ? 32 : 16) | 0x180;
        // Each parameter has a three-bit slot above bit 0: progress in bits 1-3, trackColor in
        // bits 4-6, the modifier in bits 7-9. The low bit of a slot means "unchanged" (2, 16, 128)
        // and the next bit means "changed" (4, 32, 256). 0x180 sets both bits of the third slot,
        // so the modifier always counts as unchanged here. The body is skipped only when dirty &
        // 0x93 equals 146, meaning all three slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long bgColor = ((ColorValue) ((ThemeColors) composer.consume(ThemeLocals.colors)).trackState.getValue()).value;
            ShapeSpec trackShape = SizeModifiers.height(SizeModifiers.fillWidth, 6.0f);
            // The remembered drawer is rebuilt only when the theme track colour changed or when a
            // slot reads "changed": (dirty & 0xe) == 4 for progress, (dirty & 0x70) == 32 for
            // trackColor. Otherwise the old drawer with its old values is drawn again.
            boolean invalid = composer.changedLong(bgColor) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object drawer = composer.rememberedValue();
            // ComposerSlots.empty means nothing has been remembered yet, as on the first
            // composition.
            if (invalid || drawer == ComposerSlots.empty) {
                ProgressTrackDrawer newDrawer = new ProgressTrackDrawer();
                drawer = newDrawer;
                newDrawer.backgroundColor = bgColor;
                newDrawer.progress = progress;
                newDrawer.trackColor = trackColor;
                // Keeps the drawer's field writes from being reordered after its publication into
                // the slot table. Without it, a reader could see a drawer with unset fields.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawer);
            }
            CanvasView.draw(trackShape, (DrawBlock) drawer, composer, 0);
            // The restart block records the empty modifier when the body ran. When the body was
            // skipped, the caller's value is carried into the restart unchanged.
            trackModifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
        }
        // Register how to recompose this call with the same arguments.
        PointerHandler endRestartGroup = composer.endRestartGroup();
        // The restart block is attached only when a restart scope is returned. It captures the
        // same arguments so the call can be rerun alone.
        if (endRestartGroup != null) {
            ProgressTrackRestart restart = new ProgressTrackRestart();
            restart.progress = progress;
            restart.trackColor = trackColor;
            restart.modifier = trackModifier;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * One ranked process row: the index, the app icon, the name with an optional badge, a figure
     * chosen by the ranking mode, and a bar under the name. In WAKE mode the bar is a stacked bar
     * of wake reasons; in the other modes it is a single track.
     */
    public static final void ProcessStatusRow(int index, FreezeStats stats, RankingMode caller, float waveProgress, ValueSupplier2 onClick, ComposerState composer, int changed) {
        String callerLabel;
        composer.startRestartGroup(-1914159131);
        int dirty = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changedObject(stats) ? 32 : 16)
                | (composer.changedInt(caller.ordinal()) ? 256 : 128)
                | (composer.changedFloat(waveProgress) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Same slot scheme as ProgressTrack, with five slots. With every argument unchanged, dirty
        // is 2|16|128|1024|8192 = 9362 = 0x2492, and the body is skipped. Any changed slot or a
        // set bit 0 makes the masked value differ, and the row recomposes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Clamping to [0.03, 1] keeps a visible sliver. For example, 0 becomes 0.03 and 1.5
            // becomes 1.
            float wave = ClampMath.clamp(waveProgress, 0.03f, 1.0f);
            ShapeSpec rowClickModifier = AnimationFactory.paddingXY(
                    AppWidgets.clickable(SizeModifiers.fillWidth, false, null, null, null, onClick, 15), 14.0f, 10.0f);
            VerticalAlignment centerVertically = BugReportGenerator.centerVertically;
            HorizontalArrangement rowStart = Arrangements.start;
            RowPolicy rowLayoutMeasurePolicy = RowPolicies.create(rowStart, centerVertically, composer, 48);
            int activeHash = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap = composer.currentLocalMap();
            ShapeSpec materializedModifier = ComposeModifiers.materialize(composer, rowClickModifier);
            // Every startReusableNode here is closed by an endGroup(true) further down, innermost
            // first. Name row at the badge, header row after the caller label, then the column,
            // then this row. Adding or removing a node means moving its matching endGroup too.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.constructor;
            // While inserting, a fresh layout node is created. Otherwise the node already in the
            // slot table is reused and only its properties are set again.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = BugReportGenerator.setPolicy;
            HookInstaller.set(setPolicy, composer, rowLayoutMeasurePolicy);
            NodeSetter setLocalMap = BugReportGenerator.setLocalMap;
            HookInstaller.set(setLocalMap, composer, compositionLocalMap);
            Integer valueOf = activeHash;
            NodeSetter setKeyHash = BugReportGenerator.setKeyHash;
            HookInstaller.set(setKeyHash, composer, valueOf);
            HookInstaller.reconcile(composer);
            NodeSetter setModifier = BugReportGenerator.setModifier;
            HookInstaller.set(setModifier, composer, materializedModifier);
            String pidText = String.valueOf(index);
            long pidTextSize = ProcessParser.sp(13);
            TextWeight pidTextWeight = TextWeight.semiBold;
            long pidTextColor;
            // The first three ranks are highlighted.
            if (index <= 3) {
                // Each branch opens its own replace group with a distinct key. This keeps the slot
                // table aligned when a row crosses the rank boundary between compositions.
                composer.startReplaceGroup(-2112752912);
                pidTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).primary();
            } else {
                composer.startReplaceGroup(-2112752096);
                pidTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondary();
            }
            composer.endGroup(false);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            AppUtilKt.text(pidText, SizeModifiers.width(emptyModifier, 22.0f), pidTextColor, pidTextSize, pidTextWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
            AppWidgets.appIcon(SizeModifiers.size(AnimationFactory.paddingSides(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11), 38.0f), stats.appInfo, stats.processName, composer, 6);
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnMeasurePolicy = ColumnPolicies.create(Arrangements.top, BugReportGenerator.alignStart, composer, 0);
            int activeHash2 = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap2 = composer.currentLocalMap();
            ShapeSpec columnModifier = ComposeModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            HookInstaller.set(setPolicy, composer, columnMeasurePolicy);
            HookInstaller.set(setLocalMap, composer, compositionLocalMap2);
            LogFormat.setKeyHash(activeHash2, composer, setKeyHash, composer);
            HookInstaller.set(setModifier, composer, columnModifier);
            RowPolicy headerRowPolicy = RowPolicies.create(rowStart, centerVertically, composer, 48);
            int activeHash3 = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap3 = composer.currentLocalMap();
            ShapeSpec headerRowModifier = ComposeModifiers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            HookInstaller.set(setPolicy, composer, headerRowPolicy);
            HookInstaller.set(setLocalMap, composer, compositionLocalMap3);
            LogFormat.setKeyHash(activeHash3, composer, setKeyHash, composer);
            HookInstaller.set(setModifier, composer, headerRowModifier);
            WeightModifier nameWeight = new WeightModifier(1.0f, true);
            RowPolicy nameRowPolicy = RowPolicies.create(Arrangements.spacedBy(6.0f), centerVertically, composer, 54);
            int activeHash4 = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap4 = composer.currentLocalMap();
            ShapeSpec nameRowModifier = ComposeModifiers.materialize(composer, nameWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            HookInstaller.set(setPolicy, composer, nameRowPolicy);
            HookInstaller.set(setLocalMap, composer, compositionLocalMap4);
            LogFormat.setKeyHash(activeHash4, composer, setKeyHash, composer);
            HookInstaller.set(setModifier, composer, nameRowModifier);
            String processName = stats.processName;
            long textSize = ProcessParser.sp(15);
            TextWeight textWeight = new TextWeight(550);
            AppUtilKt.text(processName, new WeightModifier(1.0f, false), ((ThemeColors) composer.consume(ThemeLocals.colors)).onSurface(), textSize, textWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            // isDual wins over isSystem, so a row shows at most one badge.
            if (stats.isDual) {
                composer.startReplaceGroup(-181485500);
                long showDualTagColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).primary();
                long showDualTagContainerColor = ColorValue.withAlpha(((ThemeColors) composer.consume(ThemeLocals.colors)).primary(), 0.12f);
                ClampMath.badge("\u53cc\u5f00", null, showDualTagContainerColor, showDualTagColor, ProcessParser.sp(10), new PaddingSpec(5.0f, 1.0f, 5.0f, 1.0f), null, composer, 221190, 66);
                composer.endGroup(false);
            } else if (stats.isSystem) {
                composer.startReplaceGroup(-181041797);
                long showSystemProcess = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondary();
                long showSystemProcessContainer = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryContainer();
                ClampMath.badge("\u7cfb\u7edf", null, showSystemProcessContainer, showSystemProcess, ProcessParser.sp(10), new PaddingSpec(5.0f, 1.0f, 5.0f, 1.0f), null, composer, 221190, 66);
                composer.endGroup(false);
            } else {
                // An empty group keeps the group structure the same when no badge is shown.
                composer.startReplaceGroup(-180650949);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            HookInstaller.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f));
            // Ordinal 0 shows the wake count, 1 the active duration, 2 the frozen count. This
            // order must stay in step with RankingMode.
            switch (caller.ordinal()) {
                case 0:
                    callerLabel = formatCount(stats.wakeCount()).concat(" 次");
                    break;
                case 1:
                    callerLabel = formatDuration(stats.activeDuration);
                    break;
                case 2:
                    callerLabel = formatCount(stats.frozenCount()).concat(" 次");
                    break;
                default:
                    ContinuationErrors.noMatchingBranch();
                    return;
            }
            long callerLabelSize = ProcessParser.sp(13);
            TextWeight callerLabelWeight = TextWeight.medium;
            AppUtilKt.text(callerLabel, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).onSurface(), callerLabelSize, callerLabelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.endGroup(true);
            HookInstaller.spacer(composer, SizeModifiers.height(emptyModifier, 5.0f));
            if (caller == RankingMode.WAKE) {
                composer.startReplaceGroup(-1279302976);
                // This inner group wraps only the list building. It is closed before
                // renderProgressBar, and the outer group is closed after it.
                composer.startReplaceGroup(-41261966);
                Iterable wakeEntries = (Iterable) stats.wakeReasons.entrySet();
                ArrayList visibleEntries = new ArrayList<>();
                // Wakes opened by the user are left out of the bar.
                for (Object element : wakeEntries) {
                    Map.Entry it = (Map.Entry) element;
                    KeyedEnum key = (KeyedEnum) it.getKey();
                    if (key != KeyedEnum.USER_OPEN && ((Number) it.getValue()).intValue() > 0) {
                        visibleEntries.add(element);
                    }
                }
                Iterable iterable = CollectionUtils.sortedWith(visibleEntries, new ComparatorBuilder(21));
                ArrayList groups = new ArrayList<>(CollectionSizing.sizeOrDefault(iterable, 10));
                for (Map.Entry pair : (Iterable<Map.Entry>) iterable) {
                    ColorValue barColor = ColorValue.of(barColorForKey((KeyedEnum) pair.getKey(), composer));
                    // The raw wake count is passed as the segment value, not a fraction of the
                    // total.
                    Float share = (float) ((Number) pair.getValue()).intValue();
                    groups.add(new ValuePair(barColor, share));
                }
                composer.endGroup(false);
                renderProgressBar(groups, SizeModifiers.height(SizeModifiers.fillWidth, 6.0f), wave, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1278799102);
                // changed is 0, so every slot of the nested call starts from its own changed
                // checks.
                ProgressTrack(wave, 0, ((ThemeColors) composer.consume(ThemeLocals.colors)).primary(), composer, null);
                composer.endGroup(false);
            }
            // The freeze-rate line appears only in FROZEN mode and only with a positive
            // frozenTime. With zero frozenTime, only an empty group is emitted.
            if (caller == RankingMode.FROZEN && stats.frozenTime > 0L) {
                composer.startReplaceGroup(-1278629377);
                HookInstaller.spacer(composer, SizeModifiers.height(emptyModifier, 3.0f));
                // Locale.ROOT fixes the digits regardless of device locale. "%.0f" rounds to a
                // whole percent, so a freezeRate of 0.456 prints "46".
                String ratePercent = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(stats.freezeRate() * 100.0f)}, 1));
                String freezeRateInfoText = LogFormat.concat("\u51bb\u7ed3\u7387 ", ratePercent, "%");
                long freezeRateInfoTextSize = ProcessParser.sp(11);
                AppUtilKt.text(freezeRateInfoText, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).secondary(), freezeRateInfoTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1278348765);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        PointerHandler endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartBlock restart = new RestartBlock(1);
            restart.index = index;
            restart.stats = stats;
            restart.mode = caller;
            // The restart block keeps the unclamped waveProgress, so a rerun clamps it again.
            restart.progress = waveProgress;
            restart.onClick = onClick;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Card colours, icon and texts are all chosen from the status ordinal. The counts appear only
     * in the line under the title.
     */
    public static final void ServiceStatusCard(CheckStatus service, int readyCount, int totalCount, ComposerState composer, int changed) {
        composer.startRestartGroup(-78698967);
        int dirty = changed | (composer.changedInt(service.ordinal()) ? 4 : 2) | (composer.changedInt(readyCount) ? 32 : 16)
                | (composer.changedInt(totalCount) ? 256 : 128);
        // Three slots as in ProgressTrack. With all of status, readyCount and totalCount unchanged
        // (2|16|128 = 146), the card is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor;
            // The four switches here and the icon switch further down all map ordinals 0, 1, 2 in
            // the same order. A new CheckStatus constant needs a case in each.
            switch (service.ordinal()) {
                case 0:
                    containerColor = SystemTypeParser.color(4279974692L);
                    break;
                case 1:
                    containerColor = SystemTypeParser.color(4282265371L);
                    break;
                case 2:
                    containerColor = SystemTypeParser.color(4281865493L);
                    break;
                default:
                    ContinuationErrors.noMatchingBranch();
                    return;
            }
            long contentColor;
            switch (service.ordinal()) {
                case 0:
                    contentColor = SystemTypeParser.color(4281648985L);
                    break;
                case 1:
                    contentColor = SystemTypeParser.color(4294939904L);
                    break;
                case 2:
                    contentColor = SystemTypeParser.color(4294916912L);
                    break;
                default:
                    ContinuationErrors.noMatchingBranch();
                    return;
            }
            String service_status1;
            switch (service.ordinal()) {
                case 0:
                    service_status1 = "所有服务运行正常";
                    break;
                case 1:
                    service_status1 = "部分服务待就绪";
                    break;
                case 2:
                    service_status1 = "XMillet 核心服务未连接";
                    break;
                default:
                    ContinuationErrors.noMatchingBranch();
                    return;
            }
            String service_status2;
            switch (service.ordinal()) {
                case 0:
                    service_status2 = "全部生效";
                    break;
                case 1:
                    service_status2 = "部分就绪";
                    break;
                case 2:
                    service_status2 = "未激活";
                    break;
                default:
                    ContinuationErrors.noMatchingBranch();
                    return;
            }
            FillModifier fillWidth = SizeModifiers.fillWidth;
            ShapeSpec background = AnimationFactory.background(SystemTypeParser.clip(fillWidth, CornerShapes.rounded(16.0f)), containerColor, InstanceChecker.rectangle);
            // The border is the content colour at 35% alpha; the badge container below uses 25%.
            long borderColor = ColorValue.withAlpha(contentColor, 0.35f);
            CornerShape borderShape = CornerShapes.rounded(16.0f);
            SolidBrush borderBrush = new SolidBrush(borderColor);
            BorderSpec border = new BorderSpec();
            border.width = 1.0f;
            border.brush = borderBrush;
            border.shape = borderShape;
            VarHandle.storeStoreFence();
            // Order matters: the clip and background use 16-radius corners, and the border uses
            // the same radius so its edge lines up. Padding comes last, so the 14 inset falls
            // inside the border.
            ShapeSpec cardModifier = AnimationFactory.padding(background.then(border), 14.0f);
            LayoutPolicy boxPolicy = BoxPolicies.create(BugReportGenerator.topStart, false);
            int activeHash = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap = composer.currentLocalMap();
            ShapeSpec materializedModifier = ComposeModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = BugReportGenerator.setPolicy;
            HookInstaller.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = BugReportGenerator.setLocalMap;
            HookInstaller.set(setLocalMap, composer, compositionLocalMap);
            Integer activeHashValue = activeHash;
            NodeSetter setKeyHash = BugReportGenerator.setKeyHash;
            HookInstaller.set(setKeyHash, composer, activeHashValue);
            HookInstaller.reconcile(composer);
            NodeSetter setModifier = BugReportGenerator.setModifier;
            HookInstaller.set(setModifier, composer, materializedModifier);
            VerticalAlignment centerVertically = BugReportGenerator.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int activeHash2 = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap2 = composer.currentLocalMap();
            ShapeSpec rowModifier = ComposeModifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            HookInstaller.set(setPolicy, composer, rowPolicy);
            HookInstaller.set(setLocalMap, composer, compositionLocalMap2);
            LogFormat.setKeyHash(activeHash2, composer, setKeyHash, composer);
            HookInstaller.set(setModifier, composer, rowModifier);
            VectorIcon icon;
            switch (service.ordinal()) {
                case 0:
                    icon = PowerRestrictionUtils.healthyIcon();
                    break;
                case 1:
                    icon = ProcessParser.partialIcon();
                    break;
                case 2:
                    icon = SystemTypeParser.disconnectedIcon();
                    break;
                default:
                    ContinuationErrors.noMatchingBranch();
                    return;
            }
            EmptyModifier emptyModifier = EmptyModifier.instance;
            IconView.show(icon, null, SizeModifiers.size(emptyModifier, 32.0f), contentColor, composer, 432, 0);
            HookInstaller.spacer(composer, SizeModifiers.width(emptyModifier, 12.0f));
            WeightModifier columnWeight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, BugReportGenerator.alignStart, composer, 0);
            int activeHash3 = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap3 = composer.currentLocalMap();
            ShapeSpec columnModifier = ComposeModifiers.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            HookInstaller.set(setPolicy, composer, columnPolicy);
            HookInstaller.set(setLocalMap, composer, compositionLocalMap3);
            LogFormat.setKeyHash(activeHash3, composer, setKeyHash, composer);
            HookInstaller.set(setModifier, composer, columnModifier);
            RowPolicy titleRowPolicy = RowPolicies.create(Arrangements.spacedBy(8.0f), centerVertically, composer, 54);
            int activeHash4 = Long.hashCode(composer.compoundKeyHash);
            Dispatchers2 compositionLocalMap4 = composer.currentLocalMap();
            ShapeSpec titleRowModifier = ComposeModifiers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            HookInstaller.set(setPolicy, composer, titleRowPolicy);
            HookInstaller.set(setLocalMap, composer, compositionLocalMap4);
            LogFormat.setKeyHash(activeHash4, composer, setKeyHash, composer);
            HookInstaller.set(setModifier, composer, titleRowModifier);
            long serviceTitleLargeTextSize = ProcessParser.sp(15);
            TextWeight serviceTitleLargeTextWeight = TextWeight.bold;
            long serviceTitleLargeTextColor = ColorValue.white;
            AppUtilKt.text(service_status1, null, serviceTitleLargeTextColor, serviceTitleLargeTextSize, serviceTitleLargeTextWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            ClampMath.badge(service_status2, null, ColorValue.withAlpha(contentColor, 0.25f), contentColor, 0L, null, null, composer, 0, 114);
            composer.endGroup(true);
            HookInstaller.spacer(composer, SizeModifiers.height(emptyModifier, 2.0f));
            // totalCount comes first in the sentence and readyCount second.
            String serviceCheckedCountTitleText = totalCount + " 项检测中已就绪 " + readyCount + " 项";
            long serviceCheckedCountTextSize = ProcessParser.sp(12);
            // The count line is white at 75% alpha, dimmer than the title.
            AppUtilKt.text(serviceCheckedCountTitleText, null, ColorValue.withAlpha(serviceTitleLargeTextColor, 0.75f), serviceCheckedCountTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // These three calls close, in turn, the column, the row and the outer box opened
            // above.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        PointerHandler endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            StatusCardRestart restart = new StatusCardRestart();
            restart.status = service;
            restart.readyCount = readyCount;
            restart.totalCount = totalCount;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }
}
