package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.LongSparseArray;
import android.util.LruCache;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ComposeSupport {
    public static final DefaultsHolder ComponentDefaults = new DefaultsHolder(0);
    public static final CompositeKey NullSlotZero = new CompositeKey(0, null);
    public static final CompositeKey NullSlotOne = new CompositeKey(1, null);
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ComposableBlock TextStyleMedium;
    public static final ComposableBlock BodyStyle;
    public static final ComposableBlock LabelStyle;
    public static final ComposableBlock CaptionStyle;
    public static final ComposableBlock SmallStyle;
    public static final ComposableBlock LargeStyle;
    public static final ComposableBlock ButtonStyle;
    public static final ComposableBlock SuccessStyle;
    public static final ColorPalette ColorScheme;
    public static final MarkerSymbol NULL_SENTINEL;
    public static final StackTraceElement[] EmptyTraceArray;
    public static final SwitchInvokable1 DefaultPainterCache;
    public static final LayoutCache DefaultLayoutCache;
    public static final MarkerSymbol NoValueMarker;
    public static final MarkerSymbol NoneMarker;
    public static final MarkerSymbol PendingMarker;

    public static final void ResetStatsDialog(boolean visible, boolean rootAvailable, boolean frozen, float fabMarginPx,
            ValueSupplier2 showFreezeEntry, FreezeCallback onDismiss, ComposerState composer, int changed) {
        // Rejects a null onDismiss with a NullPointerException before any group is started.
        onDismiss.getClass();
        composer.startRestartGroup(-1514351015);
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedBoolean(rootAvailable) ? 32 : 16)
                | (composer.changedBoolean(frozen) ? 256 : 128) | (composer.changedFloat(fabMarginPx) ? 2048 : 1024)
                | (composer.changedInstance(showFreezeEntry) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        // Each parameter owns a bit group in dirty: the upper bit of a group means changed and the
        // lower bit means unchanged. 74898 is the sum of the six unchanged bits
        // (2+16+128+1024+8192+65536). So the body is skipped only when every argument reports
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Remembered values are read back by position, so this sequence of rememberedValue
            // calls must run in the same order on every composition. Inserting, removing or
            // reordering one shifts every later slot.
            Object scopeValue = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            PlatformContext platformContext = ComposeUtils.currentContext(composer);
            BackgroundImage bgImage = CoroutineHelpers.rememberBackground(
                    (Boolean) composer.consume(ThemeLocals.localBackgroundFlag), composer);
            boolean hasBackground;
            if (bgImage != null) {
                hasBackground = true;
            } else {
                hasBackground = false;
            }
            long contentColor;
            if (hasBackground) {
                // Both branches open a replace group with its own key, even an empty one. That
                // keeps the group structure aligned when hasBackground flips between compositions.
                composer.startReplaceGroup(702605732);
                composer.endGroup(false);
                // With a background image, a fixed content color is used instead of the theme
                // content color.
                contentColor = ColorValue.IMAGE_CONTENT;
            } else {
                composer.startReplaceGroup(702606656);
                contentColor = ((ThemeColors) composer.consume(ThemeLocal.colors)).contentColor();
                composer.endGroup(false);
            }
            Object[] typeKeys = new Object[0];
            Object typeInit = composer.rememberedValue();
            if (typeInit == empty) {
                typeInit = new StateInitializer(19);
                composer.updateRememberedValue(typeInit);
            }
            IntState typeIndex = (IntState) ComposeUtils.rememberSaved(typeKeys, (ValueSupplier2) typeInit, composer, 48);
            // typeIndex must stay within 0 until TriggerType.ENTRIES.size(), or the lookup throws.
            TriggerType currentType = (TriggerType) TriggerType.ENTRIES.get(typeIndex.getIntValue());
            Object[] pageKeys = new Object[0];
            Object pageInit = composer.rememberedValue();
            if (pageInit == empty) {
                pageInit = new StateInitializer(20);
                composer.updateRememberedValue(pageInit);
            }
            IntState pageIndex = (IntState) ComposeUtils.rememberSaved(pageKeys, (ValueSupplier2) pageInit, composer, 48);
            Object[] aggregateKeys = new Object[0];
            Object aggregateInit = composer.rememberedValue();
            if (aggregateInit == empty) {
                aggregateInit = new StateInitializer(21);
                composer.updateRememberedValue(aggregateInit);
            }
            MutableState aggregateState = (MutableState) ComposeUtils.rememberSaved(aggregateKeys,
                    (ValueSupplier2) aggregateInit, composer, 48);
            Object statsValue = composer.rememberedValue();
            if (statsValue == empty) {
                statsValue = UiFactory.mutableState(InitialStats.EMPTY);
                composer.updateRememberedValue(statsValue);
            }
            MutableState statsState = (MutableState) statsValue;
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = new IntState(0);
                composer.updateRememberedValue(counterValue);
            }
            IntState refreshCounter = (IntState) counterValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = UiFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            ModifierChain scrollState = ScrollStates.remember(composer);
            MutexHolder listState = ListStates.remember(composer);
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = UiFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuState = (MutableState) menuValue;
            Object resetDialogValue = composer.rememberedValue();
            if (resetDialogValue == empty) {
                resetDialogValue = UiFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(resetDialogValue);
            }
            MutableState resetDialogState = (MutableState) resetDialogValue;
            Object detailValue = composer.rememberedValue();
            if (detailValue == empty) {
                detailValue = UiFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(detailValue);
            }
            MutableState detailState = (MutableState) detailValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = UiFactory.mutableState(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedItem = (MutableState) selectedValue;
            // Reload the statistics whenever one of these keys changes
            Object[] effectKeys = {visible, currentType, isTrue(aggregateState), rootAvailable, frozen,
                    refreshCounter.getIntValue()};
            // The effect object is rebuilt when visible, rootAvailable or frozen is flagged
            // changed in dirty, or when aggregateState, context or the type ordinal changes. The
            // checks use groups 0x380, 0x70 and 0xe for frozen, rootAvailable and visible.
            boolean invalid = (dirty & 0x380) == 256
                    | ((dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | composer.changedValue(aggregateState)
                            | composer.changedInstance(context) | composer.changedInt(currentType.ordinal())));
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new FreezeRequestRenderer(visible, frozen, context, currentType, rootAvailable, aggregateState,
                        statsState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect relaunches whenever any entry of effectKeys differs from the previous
            // composition.
            Effects.launchedEffect(effectKeys, (FreezeCallback) effect, composer);
            if ((Boolean) resetDialogState.getValue()) {
                composer.startReplaceGroup(307989074);
                // The confirm action captures coroutineScope and context. It is rebuilt when
                // either instance changes, so it never runs with a stale scope or context.
                boolean invalidConfirm = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
                Object confirmValue = composer.rememberedValue();
                if (invalidConfirm || confirmValue == empty) {
                    SwitchAction confirm = new SwitchAction(4);
                    confirmValue = confirm;
                    confirm.first = coroutineScope;
                    confirm.second = resetDialogState;
                    confirm.third = context;
                    confirm.fourth = refreshCounter;
                    // The fence orders the field stores before the object is published to the
                    // composer, so a reader never sees the captured fields unset.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(confirmValue);
                }
                ValueSupplier2 onConfirm = (ValueSupplier2) confirmValue;
                Object cancelValue = composer.rememberedValue();
                // The cancel action captures only resetDialogState, which is itself remembered for
                // the life of this group. For that reason it is created once and never
                // invalidated.
                if (cancelValue == empty) {
                    SwitchCallback cancel = new SwitchCallback(14);
                    cancelValue = cancel;
                    cancel.target = resetDialogState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cancelValue);
                }
                Dialogs.confirm("重置墓碑统计",
                        "确定清空「今天」「近 7 天」与「开机以来」的全部统计计数与最近动态吗？此操作无法恢复。",
                        "确认重置", "取消", onConfirm, (ValueSupplier2) cancelValue, composer, 1600950);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(308779977);
                composer.endGroup(false);
            }
            TopBarContent topBar = new TopBarContent();
            topBar.background = bgImage;
            topBar.hasBackground = hasBackground;
            topBar.contentColor = contentColor;
            // The same platform context, busy, stats and detail states are shared by the top bar
            // and the body, so both read and write one instance of each.
            PlatformContext sharedContext = topBar.platformContext = platformContext;
            topBar.scope = coroutineScope;
            topBar.aggregateState = aggregateState;
            topBar.context = context;
            topBar.type = currentType;
            topBar.rootAvailable = rootAvailable;
            topBar.frozen = frozen;
            MutableState sharedBusy = topBar.busyState = busyState;
            MutableState sharedStats = topBar.statsState = statsState;
            topBar.menuState = menuState;
            topBar.resetDialogState = resetDialogState;
            MutableState sharedDetail = topBar.detailState = detailState;
            VarHandle.storeStoreFence();
            ComposableBlock topBarBlock = LambdaFactory.composableLambda(1290600989, topBar, composer);
            WeakHashMap insetsCache = InsetsRegistry.instances;
            // Insets are the union of system bars and display cutout, restricted to the default
            // sides.
            InsetsValue insets = InsetsOps.only(
                    InsetsOps.union(SystemInsets.current(composer).bars, SystemInsets.current(composer).cutout),
                    InsetsSides.DEFAULT_SIDES);
            ScreenBody body = new ScreenBody();
            body.background = bgImage;
            body.scope = coroutineScope;
            body.aggregateState = aggregateState;
            body.context = context;
            body.type = currentType;
            body.rootAvailable = rootAvailable;
            body.frozen = frozen;
            body.scrollState = scrollState;
            body.platformContext = sharedContext;
            body.onDismiss = onDismiss;
            body.busyState = sharedBusy;
            body.statsState = sharedStats;
            body.fabMarginPx = fabMarginPx;
            body.listState = listState;
            body.typeIndex = typeIndex;
            body.showFreezeEntry = showFreezeEntry;
            body.pageIndex = pageIndex;
            body.refreshCounter = refreshCounter;
            body.selectedItem = selectedItem;
            body.detailState = sharedDetail;
            VarHandle.storeStoreFence();
            Layouts.scaffold(null, topBarBlock, null, null, 0, null, 0, null, null, 0L, insets,
                    LambdaFactory.composableLambda(622713105, body, composer), composer, 48, 1021);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result needs a restart block. The block re-invokes this function with the
        // same six arguments when the scope is recomposed.
        PointerHandler endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartBlock restart = new RestartBlock();
            restart.visible = visible;
            restart.rootAvailable = rootAvailable;
            restart.frozen = frozen;
            restart.fabMarginPx = fabMarginPx;
            restart.showFreezeEntry = showFreezeEntry;
            restart.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restart;
        }
    }

    public static final boolean isTrue(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void showIfEnabled(CoroutineScope scope, MutableState busyState, Context context,
            TriggerType type, boolean rootAvailable, boolean frozen, MutableState aggregateState,
            MutableState statsState) {
        // Returns at once while a refresh is already marked busy, so repeated taps do not launch
        // overlapping refresh tasks.
        if ((Boolean) busyState.getValue()) {
            return;
        }
        CoroutineHelpers.launch(scope, null,
                new RefreshTask(busyState, context, type, rootAvailable, frozen, aggregateState, statsState, null), 3);
    }

    public static final void WakeStatsContent(Map wakeSummary, ComposerState composer, int changed) {
        NodeSetter setModifier = NodeOps.SET_MODIFIER;
        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
        NodeSetter setLocals = NodeOps.SET_LOCALS;
        NodeSetter setPolicy = NodeOps.SET_POLICY;
        ArrangementSpec rowArrangement = NodeOps.ROW_ARRANGEMENT;
        composer.startRestartGroup(-151750659);
        int dirty = changed | (composer.changedValue(wakeSummary) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int total = CollectionOps.sumInts((Iterable) wakeSummary.values());
            // Clamped to at least 1 so the percentage division below never divides by zero when
            // every count is zero.
            int divisor = total < 1 ? 1 : total;
            int backgroundCount = 0;
            for (Map.Entry entry : (Set<Map.Entry>) wakeSummary.entrySet()) {
                KeyedEnum key = (KeyedEnum) entry.getKey();
                // Null keys are rejected here with a NullPointerException.
                key.getClass();
                // Every reason except USER_OPEN counts as background. For example, counts
                // {USER_OPEN=3, other=7, another=5} give backgroundCount 12 and userOpen 3.
                backgroundCount += key != KeyedEnum.USER_OPEN ? ((Number) entry.getValue()).intValue() : 0;
            }
            Integer userOpenCount = (Integer) wakeSummary.get(KeyedEnum.USER_OPEN);
            // A summary with no USER_OPEN entry reports zero user opens.
            int userOpen = userOpenCount != null ? userOpenCount.intValue() : 0;
            Iterable entries = (Iterable) wakeSummary.entrySet();
            ArrayList nonZero = new ArrayList<>();
            // Zero-count entries are dropped so they get neither a bar segment nor a legend row.
            for (Object element : entries) {
                if (((Number) ((Map.Entry) element).getValue()).intValue() > 0) {
                    nonZero.add(element);
                }
            }
            List barData = CollectionOps.sortedWith(nonZero, new ComparatorBuilder(22));
            composer.startReplaceGroup(196517008);
            ArrayList segments = new ArrayList<>(CollectionSizes.sizeOrDefault(barData, 10));
            for (Map.Entry entry : (List<Map.Entry>) barData) {
                ColorValue color = ColorValue.box(barColor((KeyedEnum) entry.getKey(), composer));
                Float count = (float) ((Number) entry.getValue()).intValue();
                segments.add(new EntryPair(color, count));
            }
            composer.endGroup(false);
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiDefaults.START, NodeOps.COLUMN_ARRANGEMENT,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ShapeSpec columnModifier = ModifierOps.materialize(composer, fillWidth);
            UiNodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            // The first composition creates the layout node. Later ones reuse it, and the setters
            // below then update only the values that changed.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(setPolicy, composer, columnPolicy);
            ComposeUtils.applySetter(setLocals, composer, localMap);
            TextHelpers.applyKeyHash(hashCode, composer, setKeyHash, composer);
            ComposeUtils.applySetter(setModifier, composer, columnModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The total and split header rows appear only when at least one wake is counted.
            if (total > 0) {
                composer.startReplaceGroup(-712801106);
                RowPolicy rowPolicy = RowLayout.measurePolicy(UiDefaults.BOTTOM, rowArrangement, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                ShapeSpec rowModifier = ModifierOps.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.applySetter(setPolicy, composer, rowPolicy);
                ComposeUtils.applySetter(setLocals, composer, rowLocals);
                TextHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
                ComposeUtils.applySetter(setModifier, composer, rowModifier);
                String totalText = TextHelpers.concat("总唤醒 ", formatCount(total), " 次");
                long totalSize = Layouts.sp(12);
                WeightSet weight = WeightSet.EMPHASIS;
                LocalKey colorsKey = ThemeLocal.colors;
                UiFactory.text(totalText, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText(), totalSize,
                        weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                String splitText = "后台 " + formatCount(backgroundCount) + " · 用户打开 " + formatCount(userOpen);
                long splitSize = Layouts.sp(12);
                UiFactory.text(splitText, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText(), splitSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // endGroup(true) closes the node group opened by startReusableNode.
                composer.endGroup(true);
                ComposeUtils.spacer(composer, Sizing.height(base, 10.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-712062097);
                composer.endGroup(false);
            }
            renderProgressBar(segments, Sizing.height(fillWidth, 14.0F), 0.0F, composer, 48, 4);
            ComposeUtils.spacer(composer, Sizing.height(base, 14.0F));
            composer.startReplaceGroup(115585898);
            for (Map.Entry entry : (List<Map.Entry>) barData) {
                KeyedEnum key = (KeyedEnum) entry.getKey();
                int value = ((Number) entry.getValue()).intValue();
                // Percent of the clamped total. For example, 50 of 200 gives 25.0 and shows "25%",
                // while 3 of 400 gives 0.75 and shows "<1%".
                float barPercent = value * 100.0F / divisor;
                String percent = barPercent < 1.0F ? "<1%"
                        : String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(barPercent)}, 1))
                        .concat("%");
                ShapeSpec rowPadding = ModifierExt.padding(Sizing.FILL_WIDTH, 0.0F, 5.0F, 1);
                RowPolicy rowPolicy = RowLayout.measurePolicy(UiDefaults.CENTER_VERTICALLY, rowArrangement, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                ShapeSpec rowModifier = ModifierOps.materialize(composer, rowPadding);
                UiNodeDefaults.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.applySetter(setPolicy, composer, rowPolicy);
                ComposeUtils.applySetter(setLocals, composer, rowLocals);
                TextHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
                ComposeUtils.applySetter(setModifier, composer, rowModifier);
                Boxes.box(ModifierExt.background(GraphicsExt.clip(Sizing.size(base, 10.0F), Shapes.CIRCLE),
                        barColor(key, composer), ShapeConstants.RECTANGLE), composer, 0);
                ComposeUtils.spacer(composer, Sizing.width(base, 10.0F));
                String label = key.label;
                long labelSize = Layouts.sp(14);
                LocalKey colorsKey = ThemeLocal.colors;
                long primary = ((ThemeColors) composer.consume(colorsKey)).primaryText();
                UiFactory.text(label, new WeightModifier(1.0F, true), primary, labelSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262120);
                String countText = formatCount(value);
                long countSize = Layouts.sp(14);
                WeightSet weight = WeightSet.EMPHASIS;
                UiFactory.text(countText, null, ((ThemeColors) composer.consume(colorsKey)).primaryText(), countSize,
                        weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                long percentSize = Layouts.sp(12);
                long secondary = ((ThemeColors) composer.consume(colorsKey)).secondaryText();
                UiFactory.text(percent, Sizing.width(base, 42.0F), secondary, percentSize, null, null, 0L,
                        TextAligns.of(6), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // With no nonzero entries, the legend loop renders nothing, so this placeholder text
            // fills the space. The bar is still drawn with no segments.
            if (barData.isEmpty()) {
                composer.startReplaceGroup(-710442750);
                long emptySize = Layouts.sp(13);
                UiFactory.text("暂无唤醒记录", null, ((ThemeColors) composer.consume(ThemeLocal.colors)).secondaryText(),
                        emptySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-710358833);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        PointerHandler endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures wakeSummary so recomposition can call this function again
            // with the same map.
            RecomposeBlock restart = new RecomposeBlock(25);
            restart.captured = wakeSummary;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restart;
        }
    }

    /**
     * Aggregate mode loads through LoaderTask and otherwise through LegacyLoaderTask. Both run on
     * the IO dispatcher and resume the given continuation.
     */
    public static final Object loadStats(Context context, TriggerType type, boolean rootAvailable, boolean isFrozen,
            MutableState aggregateState, SuspendLambdaBase continuation) {
        if (isTrue(aggregateState)) {
            LruCache cache = StatsCache.CACHE;
            DispatcherRef dispatcher = DispatcherSet.DEFAULT;
            return CoroutineHelpers.withContext(DispatcherPool.IO, new LoaderTask(context, type, null, 3), continuation);
        }
        LruCache cache = StatsCache.CACHE;
        DispatcherRef dispatcher = DispatcherSet.DEFAULT;
        return CoroutineHelpers.withContext(DispatcherPool.IO,
                new LegacyLoaderTask(isFrozen, rootAvailable, type, context, null), continuation);
    }

    // The array length is a power of two, so the index wraps with a mask
    public static final void setSlot(Object[] slots, long index, Object value) {
        // For example, a length of 8 and an index of 10 give slot 10 & 7 = 2. A length that is not
        // a power of two would skip slots.
        slots[(int) index & slots.length - 1] = value;
    }

    public static final ShapeSpec applyAlpha(ShapeSpec modifier, float alpha) {
        // An alpha of exactly 1 returns the modifier unchanged, so no graphics layer is added.
        if (alpha == 1.0F) {
            return modifier;
        }
        return UiDefaults.graphicsLayer(modifier, alpha, 0.0F, null, true, 1044475);
    }

    public static final ShapeSpec applyDrawModifier(ShapeSpec modifier, DrawRenderer renderer) {
        DrawElement element = new DrawElement();
        element.renderer = renderer;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // An end outside 0..size throws IndexOutOfBoundsException. A reversed range that is
        // otherwise in bounds instead goes to illegalArgument. fromIndex == toIndex is an accepted
        // empty range.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(TextHelpers.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex,
                    ", size: ").append(size).toString());
        }
        if (fromIndex <= toIndex) {
            return;
        }
        Errors.illegalArgument(TextHelpers.format("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    public static final VectorValue copyOf(VectorValue source) {
        VectorValue result = source.newInstance();
        // The loop is bounded by the new instance's size and reads the same indices from source.
        // source must hold at least that many elements.
        int size = result.size();
        for (int i = 0; i < size; i++) {
            result.set(source.get(i), i);
        }
        return result;
    }

    // Dark and light color variants for each wake reason
    public static final long barColor(KeyedEnum reason, ComposerState composer) {
        boolean isDark = ThemeLocals.isDarkTheme(composer);
        // One case per ordinal 0 to 6. A new KeyedEnum constant needs its own case here, or it
        // reaches noWhenBranch.
        switch (reason.ordinal()) {
            case 0:
                if (isDark) {
                    return GraphicsExt.color(4283274495L);
                }
                return GraphicsExt.color(4280908287L);
            case 1:
                if (isDark) {
                    return GraphicsExt.color(4294942474L);
                }
                return GraphicsExt.color(4294278144L);
            case 2:
                if (isDark) {
                    return GraphicsExt.color(4290730738L);
                }
                return GraphicsExt.color(4288423856L);
            case 3:
                if (isDark) {
                    return GraphicsExt.color(4284139770L);
                }
                return GraphicsExt.color(4278356177L);
            case 4:
                if (isDark) {
                    return GraphicsExt.color(4294956554L);
                }
                return GraphicsExt.color(4292451072L);
            case 5:
                if (isDark) {
                    return GraphicsExt.color(4281389400L);
                }
                return GraphicsExt.color(4281245257L);
            case 6:
                if (isDark) {
                    return GraphicsExt.color(4288190621L);
                }
                return GraphicsExt.color(4286085248L);
            default:
                // An unexpected ordinal reaches noWhenBranch. 0L is returned only if that call
                // comes back.
                Errors.noWhenBranch();
                return 0L;
        }
    }

    public static void applyTranslationResponses(ComposeViewHost host, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long virtualId = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(virtualId);
            if (response != null) {
                // Only the "android:text" value of each response is applied. Other translation
                // values are ignored.
                TranslationResponseValue value = response.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long virtual id is narrowed to int to look up the semantics node.
                        // Responses with no matching node, no text action or no action callback
                        // are skipped.
                        StateOwnerPair stateOwnerPair = (StateOwnerPair) host.semanticsNodes().get((int) virtualId);
                        if (stateOwnerPair != null) {
                            SemanticsNodeRef node = stateOwnerPair.node;
                            if (node != null) {
                                SemanticsConfig config = node.config;
                                SemanticsKey key = SemanticsActions.TEXT_ACTION;
                                Object found = config.props.find(key);
                                if (found == null) {
                                    found = null;
                                }
                                ActionHolder holder = (ActionHolder) found;
                                if (holder != null) {
                                    Callback1 action = (Callback1) holder.action;
                                    if (action != null) {
                                        // The action's handled result is not used. A response is
                                        // never retried.
                                        Boolean handled = (Boolean) action.invoke(new AnnotatedText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static final ShapeSpec withOnDraw(ShapeSpec modifier, Callback1 onDraw) {
        DrawCallbackElement element = new DrawCallbackElement();
        element.callback = onDraw;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static final ShapeSpec withOnLayout(ShapeSpec modifier, Callback1 onLayout) {
        LayoutCallbackElement element = new LayoutCallbackElement();
        element.callback = onLayout;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static final ShapeSpec withPlacementCallback(ShapeSpec modifier, Callback1 onPlaced) {
        PlacementCallbackElement element = new PlacementCallbackElement();
        element.callback = onPlaced;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static final ShapeSpec emptyModifier() {
        return NoOpModifier.INSTANCE;
    }

    public static final ShapeSpec withConditionalBlur(ShapeSpec modifier, boolean useGpuLayer) {
        ShapeSpec layer;
        // Without the GPU layer, EmptyModifier is chained, which leaves the modifier chain's
        // effect unchanged.
        if (useGpuLayer) {
            layer = new LayerElement();
            VarHandle.storeStoreFence();
        } else {
            layer = EmptyModifier.INSTANCE;
        }
        return modifier.then(layer);
    }

    public static final String formatCount(int count) {
        // Counts of 100000 and above show one decimal in units of ten thousand. For example,
        // 123456 gives "12.3万".
        if (count >= 100000) {
            return String.format(Locale.ROOT, "%.1f万",
                    Arrays.copyOf(new Object[]{Float.valueOf(count / 10000.0F)}, 1));
        }
        // Counts from 10000 to 99999 show two decimals. For example, 12345 gives "1.23万".
        if (count >= 10000) {
            return String.format(Locale.ROOT, "%.2f万",
                    Arrays.copyOf(new Object[]{Float.valueOf(count / 10000.0F)}, 1));
        }
        // Below 10000, including negative counts, the plain number is shown with ROOT grouping.
        // For example, 9999 gives "9,999".
        return String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
    }

    public static final String formatDuration(long millis) {
        EntryPair parts = toDurationParts(millis);
        return (String) parts.first + " " + (String) parts.second;
    }

    // Splits a duration in milliseconds into a display value and its unit
    public static final EntryPair toDurationParts(long millis) {
        // Zero and negative durations show as "0 分钟".
        if (millis <= 0L) {
            return new EntryPair("0", "分钟");
        }
        float value = millis;
        // 3.6E06 is milliseconds per hour. For example, 7200000 ms gives 2.0 and shows "2.0 小时".
        float hours = value / 3.6E06F;
        // From 100 hours on, the decimal is dropped. For example, 360000000 ms gives "100 小时".
        if (hours >= 100.0F) {
            String text = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(hours)}, 1));
            return new EntryPair(text, "小时");
        }
        if (hours >= 1.0F) {
            String text = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(hours)}, 1));
            return new EntryPair(text, "小时");
        }
        // Between one minute and one hour, whole minutes are shown with the formatter's half-up
        // rounding. For example, 90000 ms gives 1.5 and shows "2 分钟".
        if (millis >= 60000L) {
            String text = String.format(Locale.ROOT, "%.0f",
                    Arrays.copyOf(new Object[]{Float.valueOf(value / 60000.0F)}, 1));
            return new EntryPair(text, "分钟");
        }
        long seconds = millis / 1000L;
        // Durations under one second still show "1 秒". For example, 500 ms gives seconds 0,
        // clamped to 1.
        String text = String.valueOf(seconds < 1L ? 1L : seconds);
        return new EntryPair(text, "秒");
    }

    public static final String identityHex(Object value) {
        // Uses the identity hash, not any overridden hashCode, so distinct but equal objects print
        // differently.
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static final Paint nativePaint(PaintWrapper paint) {
        if (paint == null) {
            Preconditions.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassRefs.of(paint.getClass()).name());
        }
        return paint.paint;
    }

    public static final int sumPadding(ItemLayout layout, boolean isRtl) {
        int leading;
        int trailing;
        // Right-to-left layout reads the alternate padding pair. The result is the same sum either
        // way. For example, paddings 8 and 12 give 20.
        if (isRtl) {
            leading = layout.leadingPaddingAlt;
            trailing = layout.trailingPaddingAlt;
        } else {
            leading = layout.leadingPadding;
            trailing = layout.trailingPadding;
        }
        return leading + trailing;
    }
}
