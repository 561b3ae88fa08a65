/*
 * Ten composable bodies share one class, picked by variant: a spacer sized from paddings, a padded
 * lazy list, a lazy layout with optional prefetching, a clickable card, three setting rows, three
 * link items, a chip, three preference switches, a text-cursor modifier, and a titled section with
 * action and dismiss handlers. Callers fill the four Object holder fields before invoke, and each
 * case casts them to its own types. invoke receives a scope or modifier, the composer and an
 * Integer of changed flags. Most cases reuse a remembered slot value unless an input changed or
 * the slot is still EMPTY.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

public final class StatsSettingsLambda implements ComposableFunction3 {
    /**
     * The four holders are untyped and mean different things per case, e.g. settingsHolder is a
     * PaddingSpec in case 0, a String in case 4 and SharedPreferences in case 7.
     */
    public Object contextHolder;
    public Object deviceState;
    public Object itemsHolder;
    public Object settingsHolder;
    /**
     * Picks the branch in invoke; 0 to 8 have their own case, and every other value takes the
     * default branch.
     */
    public final int variant;

    public StatsSettingsLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // Stays null unless the default case has a non-null onEnable; it is then passed as the
        // section's action label.
        String actionLabel = null;
        // Shared scratch slot: case 2 keeps the view's scheduler in it, and the default case keeps
        // the action label.
        Object cached = null;
        // In cases 1 and 6 this value is ORed into the flags when the composer reports the first
        // parameter changed; 2 is ORed in otherwise.
        int changedFlag = 4;
        // Sentinel that rememberedValue returns for a slot not yet written; every check compares
        // it by identity.
        ComposerMarkers empty = ComposerMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    PaddingSpec outerPadding = (PaddingSpec) this.settingsHolder;
                    PaddingSpec innerPadding = (PaddingSpec) this.contextHolder;
                    ObservableState2 observableState2 = (MutableState) this.deviceState;
                    AnimationSpecHolder animationSpecHolder = (AnimationSpecHolder) this.itemsHolder;
                    LayoutScope layoutScope = (LayoutScope) obj;
                    ComposerState composerState = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    layoutScope.getClass();
                    // The second argument is false only when flags & 0x11 is exactly 16, e.g.
                    // flags 0x10 gives false while 0x11 or 0 give true; when shouldExecute returns
                    // false the body is skipped through skipToGroupEnd.
                    if (composerState.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fillWidth = SizeModifiers.fillWidth;
                        // Observed Dp value plus 52, e.g. 10 gives 62.
                        float offset = ((DpValue) observableState2.getValue()).value + 52.0F;
                        // Height is outer top + offset − inner top + 126, e.g. 24 + 62 − 16 + 126
                        // = 196.
                        ShapeSpec shapeSpec = SizeModifiers.height(fillWidth, outerPadding.top + offset - innerPadding.top + 126.0F);
                        Object remembered = composerState.rememberedValue();
                        // Built only when the slot is empty; unlike most cases, no changed()
                        // checks are made here.
                        if (remembered == empty) {
                            AnimationSpecLambda specLambda = new AnimationSpecLambda(0);
                            remembered = specLambda;
                            specLambda.spec = animationSpecHolder;
                            // The fence orders the lambda's field write before the object is
                            // stored in the slot, and every later fence in this class plays the
                            // same role.
                            VarHandle.storeStoreFence();
                            composerState.updateRememberedValue(remembered);
                        }
                        Spacers.spacer(ComposeSupport.withOnLayout(shapeSpec, (ActionCallback) remembered), composerState, 0);
                    } else {
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ScreenInsets screenInsets = (ScreenInsets) this.settingsHolder;
                    Context context = (Context) this.contextHolder;
                    List list = (List) this.itemsHolder;
                    MutableState mutableState = (MutableState) this.deviceState;
                    PaddingSpec contentPadding = (PaddingSpec) obj;
                    ComposerState composerState2 = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    contentPadding.getClass();
                    // The composer is consulted only when the caller left the first parameter's
                    // bits (mask 6) clear; it records 4 if the padding changed and 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= !composerState2.changed(contentPadding) ? 2 : changedFlag;
                    }
                    // Like case 0 but with bit 1 in the mask, e.g. incoming flags 16 become 18
                    // after an unchanged-padding check, and 18 & 0x13 == 18 makes the argument
                    // false.
                    if (composerState2.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        ShapeSpec listModifier = AnimationFactory.withPadding(ModifierDefaults.applyDefaults(ComposeSupport.withLayoutData(SizeModifiers.fillSize)), screenInsets.padding);
                        // Only the vertical padding is derived: contentPadding top + 8 and bottom
                        // + 32, e.g. 24 and 48 become 32 and 80.
                        PaddingSpec listPadding = AnimationFactory.paddingValues(0.0F, contentPadding.top() + 8.0F, 0.0F, contentPadding.bottom() + 32.0F, 5);
                        // The non-short-circuit | makes both changedInstance calls run every time.
                        boolean changed = composerState2.changedInstance(context) | composerState2.changedInstance(list);
                        Object remembered = composerState2.rememberedValue();
                        // The lambda is rebuilt when the context or the list changes; mutableState
                        // is stored in it but not compared.
                        if (changed || remembered == empty) {
                            ListContentLambda contentLambda = new ListContentLambda(0);
                            remembered = contentLambda;
                            contentLambda.context = context;
                            contentLambda.items = list;
                            contentLambda.state = mutableState;
                            VarHandle.storeStoreFence();
                            composerState2.updateRememberedValue(remembered);
                        }
                        LazyLists.lazyColumn(listModifier, null, listPadding, null, null, null, false, null, (ActionCallback) remembered, composerState2, 0, 506);
                    } else {
                        composerState2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    PrefetchState prefetchState = (PrefetchState) this.settingsHolder;
                    ShapeSpec shapeSpec = (ShapeSpec) this.contextHolder;
                    MeasurePolicy measurePolicy = (MeasurePolicy) this.itemsHolder;
                    MutableState mutableState2 = (MutableState) this.deviceState;
                    StateHolderScope holderScope = (StateHolderScope) obj;
                    ComposerState composerState3 = (ComposerState) obj2;
                    ((Integer) obj3).getClass();
                    // Flags are only unboxed here, and this case has no shouldExecute check, so
                    // its body always runs. This first slot holds an ItemContentFactory built
                    // once, wrapping the holder scope and a ListenerRecord that carries
                    // mutableState2.
                    Object factoryValue = composerState3.rememberedValue();
                    if (factoryValue == empty) {
                        ListenerRecord listenerRecord = new ListenerRecord(19);
                        listenerRecord.state = mutableState2;
                        VarHandle.storeStoreFence();
                        ItemContentFactory newFactory = new ItemContentFactory();
                        factoryValue = newFactory;
                        newFactory.stateHolder = holderScope;
                        newFactory.itemProvider = listenerRecord;
                        long[] emptyGroups = ScatterDefaults.EMPTY_GROUPS;
                        newFactory.cache = new ContentCache();
                        VarHandle.storeStoreFence();
                        composerState3.updateRememberedValue(factoryValue);
                    }
                    ItemContentFactory contentFactory = (ItemContentFactory) factoryValue;
                    // The second slot wraps a CacheStats that references the factory from the
                    // first slot, so the factory must be resolved first.
                    Object subcomposeValue = composerState3.rememberedValue();
                    if (subcomposeValue == empty) {
                        CacheStats cacheStats = new CacheStats(13);
                        cacheStats.factory = contentFactory;
                        MutableSlotSet emptySlots = Factories.EMPTY;
                        cacheStats.slots = new MutableSlotSet();
                        VarHandle.storeStoreFence();
                        subcomposeValue = new SubcomposeState(cacheStats);
                        composerState3.updateRememberedValue(subcomposeValue);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                    // Prefetch wiring runs only for a non-null PrefetchState, and each branch
                    // opens and closes its own keyed group so that start and end calls stay
                    // balanced.
                    if (prefetchState != null) {
                        composerState3.startReplaceGroup(1743490539);
                        composerState3.startReplaceGroup(887527095);
                        // A build fingerprint equal to the Robolectric test runner's value selects
                        // a no-op scheduler, which never touches the View or the Choreographer.
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composerState3.startReplaceGroup(1345548711);
                            Object schedulerValue = composerState3.rememberedValue();
                            if (schedulerValue == empty) {
                                schedulerValue = new NoopPrefetchScheduler();
                                composerState3.updateRememberedValue(schedulerValue);
                            }
                            scheduler = (NoopPrefetchScheduler) schedulerValue;
                            // Each startReplaceGroup in this case is matched by one
                            // endGroup(false) on the same path.
                            composerState3.endGroup(false);
                        } else {
                            composerState3.startReplaceGroup(1345729441);
                            // The current View comes from a composition local; a changed view
                            // forces the tag lookup below.
                            View view = (View) composerState3.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composerState3.changed(view);
                            Object schedulerValue = composerState3.rememberedValue();
                            if (viewChanged || schedulerValue == empty) {
                                // One scheduler is shared per view through its tag.
                                Object tag = view.getTag(2131034162);
                                // Anything else stored under that tag is ignored, and the new
                                // scheduler then overwrites it.
                                if (tag instanceof PrefetchScheduler) {
                                    cached = (PrefetchScheduler) tag;
                                }
                                if (cached == null) {
                                    FramePrefetchScheduler frameScheduler = new FramePrefetchScheduler();
                                    cached = frameScheduler;
                                    frameScheduler.view = view;
                                    RequestComparator comparator = new RequestComparator(0);
                                    // The request queue starts with capacity 11 and is ordered by
                                    // RequestComparator.
                                    frameScheduler.queue = new PriorityQueue<>(11, comparator);
                                    frameScheduler.choreographer = Choreographer.getInstance();
                                    frameScheduler.frameCallback = new FrameCallbackImpl();
                                    // frameIntervalNanos is static, and zero means not yet
                                    // computed, so only the first scheduler created in the process
                                    // measures the display.
                                    if (FramePrefetchScheduler.frameIntervalNanos == 0L) {
                                        // Frame interval from the display refresh rate, falling back to 60 Hz.
                                        Display display = view.getDisplay();
                                        float refreshRate;
                                        // Edit mode, no display, or a rate below 30 (NaN included,
                                        // since the >= test fails) all fall back; 120 Hz gives
                                        // 1e9/120 = 8,333,333 ns and 60 Hz gives 16,666,667 ns.
                                        if (view.isInEditMode() || display == null
                                                || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                            refreshRate = 60.0F;
                                        }
                                        FramePrefetchScheduler.frameIntervalNanos = (long) (1E09F / refreshRate);
                                    }
                                    // The attach listener reports only future changes, so an
                                    // already attached view has the flag set here directly.
                                    view.addOnAttachStateChangeListener(frameScheduler);
                                    if (view.isAttachedToWindow()) {
                                        frameScheduler.attached = true;
                                    }
                                    // The fence comes before setTag, so a scheduler found through
                                    // the tag already has its fields written.
                                    VarHandle.storeStoreFence();
                                    view.setTag(2131034162, cached);
                                }
                                schedulerValue = cached;
                                composerState3.updateRememberedValue(schedulerValue);
                            }
                            scheduler = (PrefetchScheduler) schedulerValue;
                            composerState3.endGroup(false);
                        }
                        composerState3.endGroup(false);
                        // The same four inputs are compared twice, once to rebuild the effect
                        // lambda and once to replace the disposable effect.
                        Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                        // prefetchState is compared with changed and the other three with
                        // changedInstance; the | operators make all four calls run.
                        boolean keysChanged = composerState3.changed(prefetchState) | composerState3.changedInstance(contentFactory)
                                | composerState3.changedInstance(subcomposeState) | composerState3.changedInstance(scheduler);
                        Object effectValue = composerState3.rememberedValue();
                        if (keysChanged || effectValue == empty) {
                            PrefetchEffectLambda effectLambda = new PrefetchEffectLambda(6);
                            effectValue = effectLambda;
                            effectLambda.prefetchState = prefetchState;
                            effectLambda.contentFactory = contentFactory;
                            effectLambda.subcomposeState = subcomposeState;
                            effectLambda.scheduler = scheduler;
                            VarHandle.storeStoreFence();
                            composerState3.updateRememberedValue(effectValue);
                        }
                        ActionCallback effect = (ActionCallback) effectValue;
                        // The key count is compared first and then each key in order; any
                        // difference, or an empty slot, installs a new DisposableEffectImpl around
                        // the current effect lambda.
                        Object[] effectKeys = Arrays.copyOf(keys, 4);
                        boolean effectChanged = composerState3.changedInt(effectKeys.length);
                        for (Object key : effectKeys) {
                            effectChanged |= composerState3.changed(key);
                        }
                        Object disposable = composerState3.rememberedValue();
                        if (effectChanged || disposable == empty) {
                            composerState3.updateRememberedValue(new DisposableEffectImpl(effect));
                        }
                        // Closes the outer group opened at the start of this branch, after the
                        // scheduler group has been closed.
                        composerState3.endGroup(false);
                    } else {
                        // An empty keyed group stands in the place of the prefetch group, keeping
                        // the group structure balanced when prefetching is off.
                        composerState3.startReplaceGroup(1744076749);
                        composerState3.endGroup(false);
                    }
                    int layoutDefault = LazyLayoutConstants.DEFAULT;
                    // With prefetching, a TraversalElement carrying the state is appended to the
                    // modifier; if then returns null, the original modifier is kept.
                    if (prefetchState != null) {
                        TraversalElement traversal = new TraversalElement();
                        traversal.prefetchState = prefetchState;
                        VarHandle.storeStoreFence();
                        ShapeSpec combined = shapeSpec.then(traversal);
                        if (combined != null) {
                            shapeSpec = combined;
                        }
                    }
                    // The measure lambda is rebuilt when either the content factory or the measure
                    // policy changes.
                    boolean measureChanged = composerState3.changed(contentFactory) | composerState3.changed(measurePolicy);
                    Object measureValue = composerState3.rememberedValue();
                    if (measureChanged || measureValue == empty) {
                        MeasureLambda measureLambda = new MeasureLambda(19);
                        measureValue = measureLambda;
                        measureLambda.factory = contentFactory;
                        measureLambda.policy = measurePolicy;
                        VarHandle.storeStoreFence();
                        composerState3.updateRememberedValue(measureValue);
                    }
                    // The subcompose state from the second slot, the possibly extended modifier
                    // and the measure lambda drive the layout.
                    SubcomposeLayouts.layout(subcomposeState, shapeSpec, (FreezeCallback) measureValue, composerState3, 8);
                    return unit;
                }
            case 3:
                {
                    ActionCallback actionCallback = (ActionCallback) this.settingsHolder;
                    MutableState mutableState3 = (MutableState) this.deviceState;
                    ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.contextHolder;
                    List list2 = (List) this.itemsHolder;
                    LayoutScope layoutScope2 = (LayoutScope) obj;
                    ComposerState composerState4 = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    layoutScope2.getClass();
                    if (composerState4.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ShapeSpec cardModifier = AnimationFactory.paddingSymmetric(SizeModifiers.fillWidth, 0.0F, 8.0F, 1);
                        // The click handler is rebuilt when mutableState3, actionCallback or
                        // valueSupplier2 changes; list2 takes no part in that check.
                        boolean changed = composerState4.changed(mutableState3) | composerState4.changed(actionCallback) | composerState4.changed(valueSupplier2);
                        Object remembered = composerState4.rememberedValue();
                        if (changed || remembered == empty) {
                            AnimationSource animationSource = new AnimationSource(12);
                            remembered = animationSource;
                            animationSource.first = actionCallback;
                            animationSource.second = valueSupplier2;
                            animationSource.third = mutableState3;
                            VarHandle.storeStoreFence();
                            composerState4.updateRememberedValue(remembered);
                        }
                        ValueSupplier2 onClick = (ValueSupplier2) remembered;
                        // This lambda is not remembered: a new ItemsContentLambda is created on
                        // each execution and handed to rememberRestartScope under its own key.
                        ItemsContentLambda itemsContent = new ItemsContentLambda(14);
                        itemsContent.items = list2;
                        VarHandle.storeStoreFence();
                        Cards.card(cardModifier, 0.0F, null, null, null, true, onClick, PowerRestrictionUtils.rememberRestartScope(-1513635666, itemsContent, composerState4), composerState4, 805502982, 350);
                    } else {
                        composerState4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Three strings are shown as row values, in the order settingsHolder,
                    // contextHolder, deviceState; itemColors goes to each row's label lambda.
                    String str2 = (String) this.settingsHolder;
                    String str3 = (String) this.contextHolder;
                    String str4 = (String) this.deviceState;
                    ItemColors itemColors = (ItemColors) this.itemsHolder;
                    ColumnContentScope columnScope = (ColumnContentScope) obj;
                    ComposerState composerState5 = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    columnScope.getClass();
                    if (composerState5.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Each row gets its own StringAction variant (1, 2, 3) and its own
                        // restart-scope key, so the three rows stay distinct to the composer.
                        StringAction stringAction = new StringAction(1);
                        stringAction.style = itemColors;
                        VarHandle.storeStoreFence();
                        UiKit.settingRow(null, "\u8bbe\u5907\u578b\u53f7", null, str2, null, PowerRestrictionUtils.rememberRestartScope(215750943, stringAction, composerState5), null, null, null, null, false, false, null, composerState5, 199728, 0, 32725);
                        StringAction stringAction2 = new StringAction(2);
                        stringAction2.style = itemColors;
                        VarHandle.storeStoreFence();
                        UiKit.settingRow(null, "Android\u7248\u672c", null, str3, null, PowerRestrictionUtils.rememberRestartScope(758547414, stringAction2, composerState5), null, null, null, null, false, false, null, composerState5, 199728, 0, 32725);
                        StringAction stringAction3 = new StringAction(3);
                        stringAction3.style = itemColors;
                        VarHandle.storeStoreFence();
                        UiKit.settingRow(null, "OS\u7248\u672c", null, str4, null, PowerRestrictionUtils.rememberRestartScope(-596953001, stringAction3, composerState5), null, null, null, null, false, false, null, composerState5, 199728, 0, 32725);
                    } else {
                        composerState5.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Three callbacks, one per link item, in holder order settingsHolder,
                    // contextHolder, deviceState; StringAction variants 4 to 6 carry itemColors2
                    // for their labels.
                    ValueSupplier2 valueSupplier23 = (ValueSupplier2) this.settingsHolder;
                    ValueSupplier2 valueSupplier24 = (ValueSupplier2) this.contextHolder;
                    ValueSupplier2 valueSupplier25 = (ValueSupplier2) this.deviceState;
                    ItemColors itemColors2 = (ItemColors) this.itemsHolder;
                    ColumnContentScope columnScope2 = (ColumnContentScope) obj;
                    ComposerState composerState6 = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    columnScope2.getClass();
                    if (composerState6.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        StringAction stringAction4 = new StringAction(4);
                        stringAction4.style = itemColors2;
                        VarHandle.storeStoreFence();
                        SettingItems.linkItem("\u5893\u7891\u4e0e\u51bb\u7ed3\u673a\u5236\u89e3\u6790", "\u57fa\u7840\u6982\u5ff5\u3001\u540d\u8bcd\u89e3\u91ca\u4e0e\u6838\u5fc3\u7b56\u7565\u89e3\u6790", PowerRestrictionUtils.rememberRestartScope(867300691, stringAction4, composerState6), null, valueSupplier23, composerState6, 199686, 3542);
                        StringAction stringAction5 = new StringAction(5);
                        stringAction5.style = itemColors2;
                        VarHandle.storeStoreFence();
                        SettingItems.linkItem("\u5f00\u6e90\u5730\u5740", "https://github.com/sample-author/sample-project", PowerRestrictionUtils.rememberRestartScope(-169574582, stringAction5, composerState6), null, valueSupplier24, composerState6, 199686, 3542);
                        StringAction stringAction6 = new StringAction(6);
                        stringAction6.style = itemColors2;
                        VarHandle.storeStoreFence();
                        SettingItems.linkItem("\u5f00\u6e90\u4ee3\u7801\u8bb8\u53ef", "\u67e5\u770b\u5f15\u7528\u7684\u5f00\u6e90\u9879\u76ee\u4e0e\u5176\u534f\u8bae", PowerRestrictionUtils.rememberRestartScope(-1525074997, stringAction6, composerState6), null, valueSupplier25, composerState6, 199686, 3542);
                    } else {
                        composerState6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    FreezeCallback freezeCallback = (FreezeCallback) this.settingsHolder;
                    ChipScope chipScope = (ChipScope) this.contextHolder;
                    ComposableFunction3 composableFunction3 = (ComposableFunction3) this.deviceState;
                    ValueSupplier2 valueSupplier26 = (ValueSupplier2) this.itemsHolder;
                    ChipRowScope rowScope = (ChipRowScope) obj;
                    ComposerState composerState7 = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    // The same flag handling as case 1, applied to the row scope.
                    if ((flags & 6) == 0) {
                        flags |= !composerState7.changed(rowScope) ? 2 : changedFlag;
                    }
                    if (composerState7.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The label is produced by invoking freezeCallback with the composer and
                        // 0; a blank label goes to ContinuationErrors.throwIllegalState before any
                        // rendering.
                        String label = (String) freezeCallback.apply(composerState7, 0);
                        if (StringUtils.isBlank(label)) {
                            ContinuationErrors.throwIllegalState("Label must not be blank");
                        }
                        // Null check on chipScope only; rendering goes through the static
                        // UiKit.chipRenderer.
                        chipScope.getClass();
                        // flags << 9 & 0x1c00 moves flag bits 1 to 3 into bits 10 to 12, e.g.
                        // flags 4 becomes 2048 and bit 0 is dropped.
                        UiKit.chipRenderer.render(label, Boolean.TRUE, rowScope, composableFunction3, valueSupplier26, composerState7, flags << 9 & 0x1c00);
                    } else {
                        composerState7.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Three switches repeat one pattern: each reads a Boolean MutableState and
                    // pairs it with a PreferenceToggle (variants 0, 1, 2) that holds the
                    // SharedPreferences and that same state.
                    MutableState mutableState4 = (MutableState) this.deviceState;
                    SharedPreferences sharedPreferences = (SharedPreferences) this.settingsHolder;
                    MutableState mutableState5 = (MutableState) this.contextHolder;
                    MutableState mutableState6 = (MutableState) this.itemsHolder;
                    ColumnContentScope columnScope3 = (ColumnContentScope) obj;
                    ComposerState composerState8 = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    columnScope3.getClass();
                    if (composerState8.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Unboxing throws a NullPointerException if the state holds null.
                        boolean enhanceEnabled = (Boolean) mutableState4.getValue();
                        // The toggle is rebuilt when its state object or the preferences instance
                        // changes; both calls always run.
                        boolean enhanceChanged = composerState8.changed(mutableState4) | composerState8.changedInstance(sharedPreferences);
                        Object enhanceToggle = composerState8.rememberedValue();
                        if (enhanceChanged || enhanceToggle == empty) {
                            PreferenceToggle preferenceToggle = new PreferenceToggle(0);
                            enhanceToggle = preferenceToggle;
                            preferenceToggle.prefs = sharedPreferences;
                            preferenceToggle.toggleState = mutableState4;
                            VarHandle.storeStoreFence();
                            composerState8.updateRememberedValue(enhanceToggle);
                        }
                        ClampMath.switchItem(enhanceEnabled, (ActionCallback) enhanceToggle, "\u542f\u7528 Doze \u7701\u7535\u63a7\u5236\u589e\u5f3a",
                                "\u63a5\u7ba1 DeviceIdleController\uff0c\u606f\u5c4f10\u79d2\u540e\u81ea\u52a8\u63a8\u5165 Deep Doze",
                                InstanceChecker.DOZE_ENHANCE, composerState8);
                        boolean skipEnabled = (Boolean) mutableState5.getValue();
                        boolean skipChanged = composerState8.changed(mutableState5) | composerState8.changedInstance(sharedPreferences);
                        Object skipToggle = composerState8.rememberedValue();
                        if (skipChanged || skipToggle == empty) {
                            PreferenceToggle preferenceToggle2 = new PreferenceToggle(1);
                            skipToggle = preferenceToggle2;
                            preferenceToggle2.prefs = sharedPreferences;
                            preferenceToggle2.toggleState = mutableState5;
                            VarHandle.storeStoreFence();
                            composerState8.updateRememberedValue(skipToggle);
                        }
                        ClampMath.switchItem(skipEnabled, (ActionCallback) skipToggle, "\u8df3\u8fc7 Doze \u4e2d\u95f4\u4f20\u611f\u68c0\u67e5",
                                "\u5f53\u72b6\u6001\u8fdb\u5165IDLE_PENDING(2)\u65f6\u76f4\u63a5\u8dc3\u8fc1\u81f3 IDLE_MAINTENANCE(6)",
                                InstanceChecker.SKIP_SENSING, composerState8);
                        boolean motionEnabled = (Boolean) mutableState6.getValue();
                        boolean motionChanged = composerState8.changed(mutableState6) | composerState8.changedInstance(sharedPreferences);
                        Object motionToggle = composerState8.rememberedValue();
                        if (motionChanged || motionToggle == empty) {
                            PreferenceToggle preferenceToggle3 = new PreferenceToggle(2);
                            motionToggle = preferenceToggle3;
                            preferenceToggle3.prefs = sharedPreferences;
                            preferenceToggle3.toggleState = mutableState6;
                            VarHandle.storeStoreFence();
                            composerState8.updateRememberedValue(motionToggle);
                        }
                        ClampMath.switchItem(motionEnabled, (ActionCallback) motionToggle, "\u5c4f\u853d Doze \u79fb\u52a8\u4f20\u611f\u5668\u5524\u9192",
                                "DeviceIdleController#motionLocked\uff0c\u79fb\u52a8\u624b\u673a\u4e0d\u9000\u51fa\u6df1\u5ea6\u7761\u7720",
                                InstanceChecker.BLOCK_MOTION, composerState8);
                    } else {
                        composerState8.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    HandleColors handleColors = (HandleColors) this.settingsHolder;
                    FieldState fieldState = (FieldState) this.contextHolder;
                    TextValue textValue = (TextValue) this.deviceState;
                    // The selection is kept as a raw long and passed to TextSpan.isCollapsed and
                    // TextSpan.box.
                    long selection = textValue.selection;
                    TextActions textActions = (TextActions) this.itemsHolder;
                    ShapeSpec baseModifier = (ShapeSpec) obj;
                    ComposerState composerState9 = (ComposerState) obj2;
                    ((Integer) obj3).getClass();
                    // Unlike the other cases, this one has no shouldExecute check and returns a
                    // modifier instead of Unit; its outer group is closed just before the return.
                    composerState9.startReplaceGroup(-84507373);
                    // The enabled flag comes from a composition local; when it changes, a new
                    // CursorAnimation is built with an empty job reference and alpha 0.
                    boolean animate = (Boolean) composerState9.consume(CompositionLocals.LOCAL_ENABLED);
                    boolean animateChanged = composerState9.changedBoolean(animate);
                    int enabledFlag = 1;
                    Object cursorValue = composerState9.rememberedValue();
                    if (animateChanged || cursorValue == empty) {
                        CursorAnimation newCursor = new CursorAnimation();
                        cursorValue = newCursor;
                        newCursor.animate = animate;
                        newCursor.job = new AtomicReference<>(null);
                        newCursor.alpha = new FloatState(0.0F);
                        VarHandle.storeStoreFence();
                        composerState9.updateRememberedValue(cursorValue);
                    }
                    CursorAnimation cursorAnimation = (CursorAnimation) cursorValue;
                    // 16L marks an unspecified color.
                    int colorSpecified = handleColors.color == 16L ? 0 : enabledFlag;
                    ShapeSpec result;
                    // The cursor is drawn only when all four conditions hold: the window is
                    // focused, the field has focus, the selection is collapsed and a color is set.
                    // Otherwise the result is EmptyModifier.
                    if (((WindowFocusState) (WindowFocusInfo) composerState9.consume(CompositionLocals.LOCAL_WINDOW_INFO)).isFocused()
                            && fieldState.hasFocus() && TextSpan.isCollapsed(selection) && colorSpecified != 0) {
                        composerState9.startReplaceGroup(-707487962);
                        StyledText text = textValue.text;
                        TextSpan range = TextSpan.box(selection);
                        boolean cursorChanged = composerState9.changedInstance(cursorAnimation);
                        Object blinkValue = composerState9.rememberedValue();
                        if (cursorChanged || blinkValue == empty) {
                            // The blink task is rebuilt only when the cursor animation changes;
                            // the text and range are passed to LaunchedEffects.launch together
                            // with it.
                            blinkValue = new CursorBlinkTask(cursorAnimation, null, 12);
                            composerState9.updateRememberedValue(blinkValue);
                        }
                        LaunchedEffects.launch(text, range, (FreezeCallback) blinkValue, composerState9);
                        // The draw lambda depends on five inputs, and any change yields a new
                        // lambda and thus a new draw modifier.
                        boolean drawChanged = composerState9.changedInstance(cursorAnimation) | composerState9.changedInstance(textActions)
                                | composerState9.changed(textValue) | composerState9.changedInstance(fieldState) | composerState9.changed(handleColors);
                        Object drawValue = composerState9.rememberedValue();
                        if (drawChanged || drawValue == empty) {
                            CursorDrawLambda drawLambda = new CursorDrawLambda(9);
                            drawValue = drawLambda;
                            drawLambda.cursor = cursorAnimation;
                            drawLambda.actions = textActions;
                            drawLambda.value = textValue;
                            drawLambda.fieldState = fieldState;
                            drawLambda.colors = handleColors;
                            VarHandle.storeStoreFence();
                            composerState9.updateRememberedValue(drawValue);
                        }
                        result = ComposeSupport.applyDrawModifier(baseModifier, (ActionCallback) drawValue);
                        composerState9.endGroup(false);
                    } else {
                        composerState9.startReplaceGroup(-705473241);
                        composerState9.endGroup(false);
                        // Without a visible cursor the base modifier is not returned; the result
                        // is EmptyModifier.
                        result = EmptyModifier.INSTANCE;
                    }
                    // Closes the group opened at the start of this case; both inner branches have
                    // already closed their own.
                    composerState9.endGroup(false);
                    return result;
                }
            default:
                {
                    ValueSupplier2 onEnable = (ValueSupplier2) this.settingsHolder;
                    TaskScope taskScope = (TaskScope) this.contextHolder;
                    MutableState dismissState = (MutableState) this.deviceState;
                    AnimationSpecHolder animationSpecHolder2 = (AnimationSpecHolder) this.itemsHolder;
                    LayoutScope layoutScope3 = (LayoutScope) obj;
                    ComposerState composerState10 = (ComposerState) obj2;
                    int flags = (Integer) obj3;
                    layoutScope3.getClass();
                    if (composerState10.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        // The label is set only when onEnable is non-null; otherwise
                        // showTitledSection receives a null label.
                        if (onEnable != null) {
                            actionLabel = "\u7acb\u5373\u542f\u7528\u7edf\u8ba1";
                            cached = actionLabel;
                        }
                        // The action handler is rebuilt when taskScope or onEnable changes;
                        // animationSpecHolder2 is stored in it but not compared.
                        boolean changed = composerState10.changedInstance(taskScope) | composerState10.changed(onEnable);
                        Object remembered = composerState10.rememberedValue();
                        if (changed || remembered == empty) {
                            AnimationSource animationSource2 = new AnimationSource(15);
                            remembered = animationSource2;
                            animationSource2.first = taskScope;
                            animationSource2.second = onEnable;
                            animationSource2.third = animationSpecHolder2;
                            VarHandle.storeStoreFence();
                            composerState10.updateRememberedValue(remembered);
                        }
                        ValueSupplier2 onAction = (ValueSupplier2) remembered;
                        // The dismiss lambda depends only on the dismissState object.
                        boolean stateChanged = composerState10.changed(dismissState);
                        Object dismissValue = composerState10.rememberedValue();
                        if (stateChanged || dismissValue == empty) {
                            DismissLambda dismissLambda = new DismissLambda(19);
                            dismissValue = dismissLambda;
                            dismissLambda.state = dismissState;
                            VarHandle.storeStoreFence();
                            composerState10.updateRememberedValue(dismissValue);
                        }
                        ComposeSupport.showTitledSection("\u5893\u7891\u7edf\u8ba1\u91c7\u96c6\u5df2\u5173\u95ed",
                                "\u5f00\u542f\u540e\u5c06\u5728\u7cfb\u7edf\u6846\u67b6\u5185\u7edf\u8ba1\u51bb\u7ed3\u3001\u5524\u9192\u4e0e\u62e6\u622a\u4e8b\u4ef6\uff0c\u4ec5\u4fdd\u7559\u5b9a\u957f\u5185\u5b58\u8ba1\u6570\uff0c\u96f6\u6587\u4ef6 IO \u5f00\u9500\u3002",
                                actionLabel, onAction, (ValueSupplier2) dismissValue, composerState10, 54, 0);
                    } else {
                        composerState10.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
