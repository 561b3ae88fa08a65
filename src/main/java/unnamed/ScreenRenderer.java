/*
 * Runs one of many composable bodies, or one of two config-change listeners, chosen by the kind
 * fixed at construction. Composable kinds read o1 as the composer and o2 as an int of change
 * flags. They emit their content only when shouldExecute agrees, and otherwise call
 * skipToGroupEnd. Some of them first fold the change state of o0 into those flags. Kind 21, and
 * any kind the switch does not match, instead read o0 as the changed key, o1 as a ConfigGroup and
 * o2 as a ConfigSnapshot, and branch on the group's ordinal. Every path returns Unit.INSTANCE.
 */
package unnamed;

import unnamed.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

// Bodies of several composable lambdas and preference listeners, chosen by kind.
public final class ScreenRenderer implements ComposableFunction3 {
    /**
     * Values 0 to 21 select a switch case. Any other value falls through to the listener code
     * after the switch.
     */
    public final int kind;

    public ScreenRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                // The first argument is bit 0 of changed. The second is whether bits 0 and 4
                // together differ from exactly 16. For example, changed 16 gives 0 and false,
                // while changed 17 gives 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Kind 0 emits a section title followed by a padded full-width card whose body
                    // is InstanceChecker.overviewContent. Kind 1 builds the same card with
                    // secondaryContent and no title.
                    SectionTitles.sectionTitle("项目概览", null, composer, 6, 14);
                    Cards.card(Modifiers.paddingEdges(Modifiers.padding(SizeModifiers.fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), null, null, InstanceChecker.overviewContent, composer, 0x6006, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Cards.card(Modifiers.paddingEdges(Modifiers.padding(SizeModifiers.fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), null, null, InstanceChecker.secondaryContent, composer, 0x6006, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentHolder2 holder = (ContentHolder2) o0;
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                // If neither bit 1 nor bit 2 was supplied, the composer checks holder itself. It
                // sets 4 when holder changed and 2 when it did not, so the test below sees
                // holder's state.
                if ((changed & 0x6) == 0) {
                    changed |= composer.changed(holder) ? 4 : 2;
                }
                // Mask 0x13 adds bit 1 to the test. For example, 16|2 = 18 (holder unchanged)
                // gives false, while 16|4 = 20 masks to 16 and gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Draws a full-width bar of dividerThickness height, padded by dividerPadding
                    // and filled with holder.color in the default shape.
                    ResultHelper.box(Modifiers.background(SizeModifiers.height(Modifiers.padding(EmptyModifier.INSTANCE, 0.0f, SpecKt.dividerPadding, 1).then(SizeModifiers.fillWidth), SpecKt.dividerThickness), holder.color, InstanceChecker.defaultShape), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                Unit unit0 = Unit.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillSize = SizeModifiers.fillSize;
                    // The handler is remembered. On the first pass the slot holds
                    // ComposerMarkers.EMPTY, so touchBlocker is stored, and later passes reuse the
                    // stored object instead of reading the field again.
                    Object handler = composer.rememberedValue();
                    if (handler == ComposerMarkers.EMPTY) {
                        handler = Handlers.touchBlocker;
                        composer.updateRememberedValue(handler);
                    }
                    // A full-size box with pointer input keyed on the constant Unit.INSTANCE, so
                    // the key passed is the same on every pass.
                    ResultHelper.box(PointerInput.pointerInput(fillSize, unit0, (PointerInputEventHandler) handler), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit0;
            }
            case 4: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                Unit unit1 = Unit.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillSize = SizeModifiers.fillSize;
                    Object handler = composer.rememberedValue();
                    if (handler == ComposerMarkers.EMPTY) {
                        // Kind 4 repeats kind 3 with scrimTouchBlocker and also paints the
                        // full-size box in the theme's scrim color.
                        handler = Handlers.scrimTouchBlocker;
                        composer.updateRememberedValue(handler);
                    }
                    ResultHelper.box(Modifiers.background(PointerInput.pointerInput(fillSize, unit1, (PointerInputEventHandler) handler), ((ThemeColors) composer.consume(ThemeLocals.colors)).scrimColor(), InstanceChecker.defaultShape), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit1;
            }
            case 5: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                Unit unit2 = Unit.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillSize = SizeModifiers.fillSize;
                    Object handler = composer.rememberedValue();
                    if (handler == ComposerMarkers.EMPTY) {
                        // Kind 5 repeats kind 3 with overlayTouchBlocker as the remembered
                        // handler.
                        handler = Handlers.overlayTouchBlocker;
                        composer.updateRememberedValue(handler);
                    }
                    ResultHelper.box(PointerInput.pointerInput(fillSize, unit2, (PointerInputEventHandler) handler), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 6: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier modifier0 = EmptyModifier.INSTANCE;
                    FillModifier fillWidth = SizeModifiers.fillWidth;
                    VerticalAlignment alignment0 = LayoutConstants.alignCenterVertically;
                    // The outer row starts at the horizontal start and centers its children
                    // vertically. It holds a progress indicator, a 12-unit spacer and a column of
                    // two texts.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutSupport.horizontalStart, alignment0, composer, 0x30);
                    // The composer's long keyHash is folded to an int and stored on the node,
                    // together with the current locals and the materialized modifier.
                    int v = Long.hashCode(composer.keyHash);
                    CompositionLocalMap locals0 = composer.currentLocals();
                    ModifierChain modifier1 = ArrayFactory.materializeModifier(composer, fillWidth);
                    NodeFactory factory = NodeFactories.FACTORY;
                    composer.startReusableNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = LayoutConstants.setResolvedCompositionLocals;
                    ComposerUtils.set(setLocals, composer, locals0);
                    Integer boxedHash = v;
                    NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
                    ComposerUtils.set(setKeyHash, composer, boxedHash);
                    // The commit follows the key hash and comes before the modifier set, and the
                    // inner column keeps that same order.
                    ComposerUtils.commit(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    ComposerUtils.set(setModifier, composer, modifier1);
                    CompositionLocalKey colorsKey = ThemeLocals.colors;
                    // The indicator takes its color from the theme's accentColor, read from the
                    // colors local.
                    Widgets.progressIndicator(null, ((ThemeColors) composer.consume(colorsKey)).accentColor(), 0.0f, 0.0f, 0.0f, composer, 0);
                    ComposerUtils.spacer(composer, SizeModifiers.width(modifier0, 12.0f));
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutSupport.verticalTop, LayoutConstants.alignStart, composer, 0);
                    int v2 = Long.hashCode(composer.keyHash);
                    CompositionLocalMap locals1 = composer.currentLocals();
                    ModifierChain modifier2 = ArrayFactory.materializeModifier(composer, modifier0);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
                    ComposerUtils.set(setLocals, composer, locals1);
                    // The inner column sets its key hash through InlineHelpers rather than the
                    // boxed set-and-commit steps the row uses.
                    InlineHelpers.setKeyHash(v2, composer, setKeyHash, composer);
                    ComposerUtils.set(setModifier, composer, modifier2);
                    CompositionLocalKey typographyKey = TypographyLocal.KEY;
                    TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle();
                    TextWeight weight = TextWeight.semiBold;
                    // The title line uses the typography titleStyle in semiBold and the theme text
                    // color. The line after it uses bodyStyle with the secondary text color.
                    Widgets.text("正在读取墓碑统计…", null, ((ThemeColors) composer.consume(colorsKey)).textColor(), 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0x180006, 0, 131002);
                    TextStyleSpec bodyStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle();
                    Widgets.text("数据来自 system_server 内的聚合计数", null, ((ThemeColors) composer.consume(colorsKey)).secondaryTextColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 0x1FFFA);
                    // The two end calls close the column and then the row, in reverse order of
                    // opening. Dropping one would leave a node open for whatever the composer
                    // emits next.
                    composer.end(true);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableBlock leading = RowContents.leadingContent;
                RowItemScope scope = (RowItemScope) o0;
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if ((changed & 0x6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The inner row's modifier pads one edge by 8, centers the row in the scope
                    // and gives it a weight with fill off.
                    ModifierChain rowModifier = scope.fillWeight(scope.alignCenter(Modifiers.paddingEdges(EmptyModifier.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11)), false);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutSupport.horizontalStart, LayoutConstants.alignTop, composer, 0);
                    int v3 = Long.hashCode(composer.keyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    ModifierChain modifier3 = ArrayFactory.materializeModifier(composer, rowModifier);
                    NodeFactory factory = NodeFactories.FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerUtils.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
                    ComposerUtils.set(LayoutConstants.setResolvedCompositionLocals, composer, locals);
                    Integer boxedHash = v3;
                    ComposerUtils.set(LayoutConstants.setCompositeKeyHash, composer, boxedHash);
                    ComposerUtils.commit(composer);
                    ComposerUtils.set(LayoutConstants.setModifier, composer, modifier3);
                    // Runs the fixed leading block inside the inner row, with ChipRowScope as its
                    // receiver and flags 6.
                    leading.invoke(ChipRowScope.INSTANCE, composer, 6);
                    // Only the inner row is closed before trailingActions, so the trailing actions
                    // go into the scope's row next to it, not inside it.
                    composer.end(true);
                    // changed & 14 forwards bits 1 to 3, which after the check above hold scope's
                    // change state.
                    ListRowParts.trailingActions(scope, composer, changed & 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Kind 8 emits three fixed info items, each with a title and a summary string.
                    // Kind 10 emits one such item, and kind 9 emits one that also passes
                    // InstanceChecker.communitySlot.
                    LayoutSupport.infoItem(null, "开源协议", null, "GNU General Public License v3.0 (GPL-3.0)", null, null, null, null, null, null, false, false, null, composer, 0xC30, 0, 0x7FF5);
                    LayoutSupport.infoItem(null, "核心技术栈", null, "Kotlin · Jetpack Compose · Miuix · LibXposed / LSPosed · Linux cgroup", null, null, null, null, null, null, false, false, null, composer, 0xC30, 0, 0x7FF5);
                    LayoutSupport.infoItem(null, "开发理念", null, "完全尊重用户自主控制权，提供透明、稳定、低功耗的系统级墓碑增强方案", null, null, null, null, null, null, false, false, null, composer, 0xC30, 0, 0x7FF5);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    LayoutSupport.infoItem(null, "致敬开源社区", null, "XMillet 的构建与界面交互离不开以下开源项目与上游库，点击卡片可跳转对应项目主页", null, InstanceChecker.communitySlot, null, null, null, null, false, false, null, composer, 0x30C30, 0, 0x7FD5);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    LayoutSupport.infoItem(null, "没有匹配的应用", null, "点击重置搜索与分类，或在右上角开启「显示系统应用」", null, null, null, null, null, null, false, false, null, composer, 0xC30, 0, 0x7FF5);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
            case 15:
            case 18:
            case 19: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                // These kinds emit nothing and only follow the skip rule.
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
            case 14: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 12 and 14 emit a single zero-height spacer.
                    ComposerUtils.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 0.0f));
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableBlock block = (ComposableBlock) o0;
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if ((changed & 0x6) == 0) {
                    // Unlike kinds 2 and 7, this uses changedInstance to test the block itself.
                    changed |= composer.changedInstance(block) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The block runs with bits 1 to 3 of changed, which describe the block's own
                    // state.
                    block.content(composer, changed & 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    VectorIcon icon = ArrowIcons.getArrowRight();
                    long tint = ThemeColors.mutedColor;
                    IconWidget.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 14.0f), tint, composer, 0xDB0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposeSupport.ProgressIcon(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposerState composer = (ComposerState) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Opens a replace group and ends it at once, so the group is emitted with no
                    // content.
                    composer.startReplaceGroup(-1087213613);
                    composer.end(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String key = (String) o0;
                ConfigGroup listenerKind = (ConfigGroup) o1;
                ConfigSnapshot info = (ConfigSnapshot) o2;
                // Ordinal 0 reacts only to freezeDualApp. Ordinal 2 reapplies both white lists
                // whatever the key is. Any other ordinal does nothing.
                int ordinal = listenerKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        // Both read alternateConfig, already reloaded by the caller, and write
                        // different lists, so neither sees a stale list whatever their order.
                        PowerWhitelistHelper.applyWhiteLists();
                        PowerWhitelistHelper.updatePreloadWhiteApps();
                    }
                }
                else if (key.equals("freezeDualApp")) {
                    ClassLoader classLoader0 = PowerWhitelistHelper.classLoader;
                    PowerWhitelistHelper.setDoubleAppSupport(info.freezeDualApp);
                }
                return Unit.INSTANCE;
            }
        }
        // Listener used for any kind the switch leaves unhandled. Ordinal 0 handles log, monitor,
        // stats and dual-app keys. Ordinal 2 handles app-set keys. Other ordinals change nothing.
        String key = (String) o0;
        ConfigGroup listenerKind = (ConfigGroup) o1;
        ConfigSnapshot info = (ConfigSnapshot) o2;
        int ordinal = listenerKind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                // The keys are tested one after another, and a key matches at most one test
                // because the strings differ.
                if (key.equals("messageAppSet")) {
                    AurogonHelper.syncMessageApps();
                }
                if (key.equals("whiteAppSet")) {
                    DispatchTask2 dispatchTask20 = new DispatchTask2(14);
                    dispatchTask20.target = info;
                    VarHandle.storeStoreFence();
                    // The whiteAppSet sync runs on a new named thread with the snapshot as its
                    // target, so the listener returns without waiting for it.
                    new Thread(dispatchTask20, "XMillet-NoRestrictSync").start();
                }
                if (key.equals("forceFreezeSet")) {
                    // Changing forceFreezeSet requests a force freeze with false, while enabling
                    // freezeDualApp below passes true.
                    FreezeController.requestForceFreeze(false);
                }
            }
        }
        else {
            // Records are cleared only when simplifyLog becomes false. Both lists are cleared and
            // logged under one hold of recordLock.
            if (key.equals("simplifyLog") && !info.simplifyLog) {
                ReentrantLock recordLock = AurogonHelper.recordLock;
                recordLock.lock();
                try {
                    AurogonHelper.freezeRecords.clear();
                    AurogonHelper.unfreezeRecords.clear();
                    AppUtilKt.log("清除冻结记录");
                }
                finally {
                    recordLock.unlock();
                }
            }
            if (key.equals("isLog") || key.equals("batteryChangeObserve")) {
                Object monitorLock = PowerMonitor.lock;
                // The monitor stays enabled while either flag is true. For example, turning isLog
                // off keeps it on if batteryChangeObserve is still set.
                PowerMonitor.setEnabled(info.isLog || info.batteryChangeObserve);
            }
            if (key.equals("freezeStats")) {
                boolean statsEnabled = FreezeStats2.initialized;
                boolean keepStats = info.freezeStats;
                UsageTracker usageTracker0 = FreezeStats2.statsStore;
                // now is read from the tracker's clock before locking. It then serves as the day
                // key and as both time arguments to closeFreezes.
                long now = ((Number) usageTracker0.clock.invoke()).longValue();
                ReentrantLock trackerLock = usageTracker0.lock;
                boolean shouldPersist = false;
                trackerLock.lock();
                try {
                    usageTracker0.getOrCreateDay(now);
                    // Turning stats off closes open freezes at now, clears freezeTimes and
                    // pausedAt, and records whether this left the tracker dirty. Turning them on
                    // stamps pausedAt with now, but only when the tracker is not paused and
                    // pausedAt is still 0.
                    if (!keepStats) {
                        usageTracker0.closeFreezes(now, null, now);
                        usageTracker0.freezeTimes.clear();
                        usageTracker0.pausedAt = 0L;
                        shouldPersist = usageTracker0.dirty;
                    }
                    else if (!usageTracker0.paused && usageTracker0.pausedAt == 0L) {
                        usageTracker0.pausedAt = now;
                    }
                }
                finally {
                    trackerLock.unlock();
                }
                if (shouldPersist) {
                    // The flush runs after trackerLock is released, so the write is not done while
                    // the lock is held, and only when the disable path left changes.
                    usageTracker0.flushIfDirty();
                }
            }
            if (key.equals("freezeDualApp")) {
                boolean helperEnabled = AurogonHelper.serviceReady;
                // Enabling dual-app freezing also requests a force freeze with true. Disabling it
                // only updates the flag.
                AurogonHelper.setDoubleEnable(info.freezeDualApp);
                if (info.freezeDualApp) {
                    FreezeController.requestForceFreeze(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
