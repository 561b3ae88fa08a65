package unnamed;
import android.content.pm.ApplicationInfo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static composables that share one call protocol. Each opens a restart group and packs the change
 * state of each argument into 3 bits, starting at bit 1 (4 means changed, 2 means unchanged). The
 * body is skipped when every argument is unchanged. On exit, each registers a block that captures
 * the same arguments for a later recomposition.
 */
public abstract class ComposeSupport {
    public static final SharedLambda sharedLambda = new SharedLambda(0);
    public static final ComposableLambdaRef contentLambdaF;
    public static final ComposableLambdaRef contentLambdaG;
    public static final ComposableLambdaRef contentLambdaH;
    public static final ComposableLambdaRef contentLambdaJ;
    public static final ComposableLambdaRef contentLambdaL;
    public static final ComposableLambdaRef contentLambdaM;
    public static final ComposableLambdaRef contentLambdaO;
    public static final ComposableLambdaRef contentLambdaP;
    public static final ComposableLambdaRef contentLambdaQ;
    public static final ComposableLambdaRef contentLambdaR;
    public static final ComposableLambdaRef contentLambdaT;
    public static final ComposableLambdaRef contentLambdaU;
    public static final ComposableLambdaRef contentLambdaV;
    public static final ComposableLambdaRef contentLambdaW;
    public static final ComposableLambdaRef contentLambdaX;
    public static final ComposableLambdaRef contentLambdaY;
    public static final SharedState sharedState;

    /** One row of the event list: app icon, name, time, detail and a coloured badge for the event type. */
    public static final void eventRow(EventRecord event, ActionCallback onClick, ComposerState composer, int changed) {
        EventType type = event.type;
        composer.startRestartGroup(1827631397);
        // event uses bits 1-3 and onClick uses bits 4-6. For example, with both unchanged, dirty
        // is 2 | 16 = 18, plus whatever the caller passed in changed.
        int dirty = changed | (composer.changed(event) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of both slots. The result equals 18 only when both
        // arguments are unchanged and bit 0 is clear, so in that case the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            InterceptRule rule = event.interceptRule;
            String detail = event.detail;
            // Badge text and colour depend on the event type ordinal. 0 uses the primary colour, 1
            // comes from the wake reason, 2 and 3 use fixed colours that depend on the theme, and
            // 4 uses the danger colour. Each branch has its own replace group key, so the composer
            // can tell the branches apart when the type changes.
            int ordinal = type.ordinal();
            ValuePair badge;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any other ordinal closes its replace group before bailing out,
                                // so the group just opened is not left pending.
                                composer.startReplaceGroup(-287847491);
                                composer.endGroup(false);
                                Errors.noWhenBranch();
                                return;
                            }
                            composer.startReplaceGroup(-287835872);
                            ColorValue color = ColorValue.box(((AppColors) composer.consume(AppColorsLocal.local)).dangerColor());
                            badge = new ValuePair("\u963b\u6b62\u67e5\u6740", color);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-287838078);
                            // Uses a separate colour for dark and light themes so the badge keeps
                            // its contrast.
                            ColorValue color = ColorValue.box(DrawHelpers.colorOf(ThemeHelpers.isDarkTheme(composer) ? 4284139770L : 4278356177L));
                            badge = new ValuePair("\u4fdd\u62a4\u514d\u51bb", color);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-287840095);
                        ColorValue color = ColorValue.box(DrawHelpers.colorOf(ThemeHelpers.isDarkTheme(composer) ? 4281389400L : 4281245257L));
                        badge = new ValuePair("\u5df2\u62e6\u622a", color);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-287844345);
                    WakeReason wakeReason = event.wakeReason;
                    // A missing wake reason falls back to a fixed label and, below, to the
                    // secondary text colour.
                    String label = wakeReason != null ? wakeReason.label : "\u5524\u9192";
                    ColorValue reasonColor;
                    if (wakeReason == null) {
                        // This branch opens an empty group anyway, so both sides of the null check
                        // occupy a group slot at this position.
                        composer.startReplaceGroup(-333199058);
                        composer.endGroup(false);
                        reasonColor = null;
                    } else {
                        composer.startReplaceGroup(-287843021);
                        // The group keys around this call keep the slot table consistent whether
                        // or not the theme colours are read.
                        long color = wakeReasonColor(wakeReason, composer);
                        composer.endGroup(false);
                        reasonColor = ColorValue.box(color);
                    }
                    long resolvedColor;
                    if (reasonColor == null) {
                        composer.startReplaceGroup(-287842052);
                        resolvedColor = ((AppColors) composer.consume(AppColorsLocal.local)).secondaryTextColor();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-287843354);
                        composer.endGroup(false);
                        resolvedColor = reasonColor.value;
                    }
                    ColorValue wakeColor = ColorValue.box(resolvedColor);
                    badge = new ValuePair(label, wakeColor);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-287846304);
                ColorValue color = ColorValue.box(((AppColors) composer.consume(AppColorsLocal.local)).primaryColor());
                badge = new ValuePair("\u51bb\u7ed3", color);
                composer.endGroup(false);
            }
            // From here on, the badge is only a label and a raw colour value; the type is checked
            // again only for the rule suffix.
            String badgeLabel = (String) badge.first;
            long badgeColor = ((ColorValue) badge.second).value;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier clickModifier;
            // The row gets a click handler only when onClick is given. Otherwise the plain
            // modifier is used and taps do nothing.
            if (onClick != null) {
                clickModifier = AppWidgets.clickable(base, false, null, null, null, onClick, 15);
            } else {
                clickModifier = base;
            }
            // fillMaxWidth comes before the click modifier and the padding comes last. This makes
            // the whole padded row clickable, with 14 horizontal and 8 vertical padding inside it.
            UiModifier rowModifier = LayoutHelpers.paddingHv(fillWidth.then(clickModifier), 14.0F, 8.0F);
            VerticalAlignment centerVertically = NodeDefaults.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutSupport.arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // Emits the row node. On first insertion it is created; on later passes the existing
            // node is reused. The setters then apply the measure policy, the local map, the key
            // hash and the modifier, in that order. The node is closed by the last endGroup(true)
            // in the body.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeDefaults.setMeasurePolicy;
            ComposeRuntime.applySetter(measurePolicySetter, composer, rowPolicy);
            NodeSetter localMapSetter = NodeDefaults.setCompositionLocalMap;
            ComposeRuntime.applySetter(localMapSetter, composer, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter keyHashSetter = NodeDefaults.setCompositeKeyHash;
            ComposeRuntime.applySetter(keyHashSetter, composer, keyHashBoxed);
            ComposeRuntime.finishKeyHash(composer);
            NodeSetter modifierSetter = NodeDefaults.setModifier;
            ComposeRuntime.applySetter(modifierSetter, composer, materialized);
            ApplicationInfo appInfo = event.appInfo;
            String appName = event.appName;
            // 28-unit icon with 10 units of end padding to separate it from the text column.
            AppWidgets.appIcon(SizeModifiers.size(LayoutHelpers.paddingEdges(base, 0.0F, 0.0F, 10.0F, 0.0F, 11), 28.0F), appInfo, appName, composer, 6);
            // A fill weight of 1 makes the text column take all leftover width, which pushes the
            // spacer and type badge to the end of the row.
            WeightModifier columnWeight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutSupport.arrangementTop, NodeDefaults.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, columnWeight);
            // Nested column node for name and subtitle; it is closed by the second-to-last
            // endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(measurePolicySetter, composer, columnPolicy);
            ComposeRuntime.applySetter(localMapSetter, composer, columnLocalMap);
            ComposeUtils.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            ComposeRuntime.applySetter(modifierSetter, composer, columnModifier);
            RowPolicy titleRowPolicy = RowLayout.measurePolicy(LayoutSupport.spacedBy(5.0F), centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocalMap = composer.currentCompositionLocalMap();
            UiModifier titleModifier = ModifierMaterializer.materialize(composer, base);
            // Title row inside the column, with items spaced 5 units apart; it is closed right
            // after the optional tag.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(measurePolicySetter, composer, titleRowPolicy);
            ComposeRuntime.applySetter(localMapSetter, composer, titleLocalMap);
            ComposeUtils.applyKeyHash(titleKeyHash, composer, keyHashSetter, composer);
            ComposeRuntime.applySetter(modifierSetter, composer, titleModifier);
            String nameText = event.appName;
            long nameSize = Units.sp(14);
            FontWeights nameWeight = FontWeights.emphasized;
            CompositionLocalKey colorsLocal = AppColorsLocal.local;
            long nameColor = ((AppColors) composer.consume(colorsLocal)).textColor();
            // Non-fill weight lets the name shrink to make room for the tag while taking no more
            // width than its text needs.
            TextWidgets.text(nameText, new WeightModifier(1.0F, false), nameColor, nameSize, nameWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960,
                    241576);
            // Both branches open a group, so the tag can appear or disappear without shifting the
            // groups that follow.
            if (event.dualApp) {
                composer.startReplaceGroup(-1525171648);
                long tagColor = ((AppColors) composer.consume(colorsLocal)).primaryColor();
                // The tag uses the primary colour for text and the same colour at 12% alpha for
                // its background.
                Widgets.badge("\u53cc\u5f00", null, ColorValue.withAlpha(((AppColors) composer.consume(colorsLocal)).primaryColor(), 0.12F), tagColor, Units.sp(10),
                        new Insets(4.0F, 1.0F, 4.0F, 1.0F), null, composer, 221190, 66);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1524816481);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            StringBuilder subtitle = new StringBuilder();
            long timestamp = event.timestamp;
            // Shows only the time of day, for example 08:05:09, in the default time zone. The date
            // is left out, so events from different days look alike. A new formatter is built on
            // every pass through this code.
            String time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
            subtitle.append(time);
            // Blank or missing detail leaves the subtitle as just the time, with no trailing
            // separator.
            if (!StringChecks.isBlank(detail)) {
                subtitle.append(" \u00b7 ");
                subtitle.append(detail);
            }
            String subtitleText = subtitle.toString();
            long subtitleSize = Units.sp(11);
            TextWidgets.text(subtitleText, null, ((AppColors) composer.consume(colorsLocal)).secondaryTextColor(), subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
                    241642);
            composer.endGroup(true);
            ComposeRuntime.spacer(composer, SizeModifiers.width(base, 8.0F));
            StringBuilder badgeText = new StringBuilder();
            badgeText.append(badgeLabel);
            // Intercepted events also name the rule that caught them
            if (type == EventType.INTERCEPT && rule != null) {
                badgeText.append(" \u00b7 ");
                badgeText.append(rule.label);
            }
            // The badge background is its colour at 14% alpha, and the text uses the full colour.
            Widgets.badge(badgeText.toString(), null, ColorValue.withAlpha(badgeColor, 0.14F), badgeColor, 0L, null, null, composer, 0, 114);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can recompose this call on its own, so no block is stored.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            EventRowRecompose block = new EventRowRecompose(5);
            block.event = event;
            block.onClick = onClick;
            // Makes the field writes visible before the block is published to the scope.
            VarHandle.storeStoreFence();
            scope.updateBlock = block;
        }
    }

    /** Collapsible "recent activity" section with a header that toggles the list. */
    public static final void recentEventsSection(List events, List groups, EventActions actions, ComposerState composer, int changed) {
        composer.startRestartGroup(1693956974);
        // events uses bits 1-3, groups bits 4-6 and actions bits 7-9.
        int dirty = changed | (composer.changed(events) ? 4 : 2);
        boolean groupsChanged = composer.changed(groups);
        int minCapacity = 16;
        int dirty2 = dirty | (groupsChanged ? 32 : 16) | (composer.changedInstance(actions) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. 146 is 2 + 16 + 128, which means all
        // three arguments are unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            Object[] inputs = new Object[0];
            Object initFactory = composer.rememberedValue();
            EmptySentinel empty = ComposerCompanion.empty;
            if (initFactory == empty) {
                // The factory is remembered once, so the saveable state always receives the same
                // initializer instance.
                initFactory = new ExpandedStateFactory(26);
                composer.updateRememberedValue(initFactory);
            }
            // The expanded flag is kept in saveable state, so it can outlive this composition
            // instead of resetting each time.
            MutableStateHolder expanded = (MutableStateHolder) ComposeRuntime.rememberSaveable(inputs, (ActionCallback) initFactory, composer, 48);
            // Value 32 in the groups slot means the groups argument changed.
            int groupsDirty = (dirty2 & 0x70) != 32 ? 0 : 1;
            Object cachedMap = composer.rememberedValue();
            // The lookup map is rebuilt only on first composition or when groups changed;
            // otherwise the remembered map is reused.
            if (groupsDirty != 0 || cachedMap == empty) {
                int capacity = Collections2.mapCapacity(Iterables.sizeOrDefault(groups, 10));
                // Initial capacity never goes below 16.
                int mapSize = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap builtMap = new LinkedHashMap<>(mapSize);
                cachedMap = builtMap;
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object value = next = iterator.next();
                    // Groups are keyed by their key. If two groups share a key, the later one
                    // replaces the earlier value, but the key keeps its first insertion position.
                    builtMap.put(((AppGroup) next).key, value);
                }
                composer.updateRememberedValue(cachedMap);
            }
            Map groupMap = (Map) cachedMap;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutSupport.arrangementTop, NodeDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeDefaults.setMeasurePolicy;
            ComposeRuntime.applySetter(measurePolicySetter, composer, columnPolicy);
            NodeSetter localMapSetter = NodeDefaults.setCompositionLocalMap;
            ComposeRuntime.applySetter(localMapSetter, composer, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter keyHashSetter = NodeDefaults.setCompositeKeyHash;
            ComposeRuntime.applySetter(keyHashSetter, composer, keyHashBoxed);
            ComposeRuntime.finishKeyHash(composer);
            NodeSetter modifierSetter = NodeDefaults.setModifier;
            ComposeRuntime.applySetter(modifierSetter, composer, materialized);
            // The header is padded 16 horizontally and clipped to a 12-unit rounded shape.
            // Clipping before clickable keeps the click area inside the rounded shape.
            UiModifier headerShape = DrawHelpers.clip(LayoutHelpers.paddingHvDefault(fillWidth, 16.0F, 0.0F, 2), Shapes.rounded(12.0F));
            boolean expandedChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            // The toggle action is rebuilt only when the state holder instance changes, so the
            // header's click modifier stays stable across recompositions.
            if (expandedChanged || toggle == empty) {
                ToggleExpandAction toggleAction = new ToggleExpandAction(24);
                toggle = toggleAction;
                toggleAction.state = expanded;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(toggle);
            }
            UiModifier headerModifier = LayoutHelpers.paddingHv(AppWidgets.clickable(headerShape, false, null, null, null, (ActionCallback) toggle, 15), 12.0F, 6.0F);
            VerticalAlignment centerVertically = NodeDefaults.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutSupport.arrangementStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(measurePolicySetter, composer, rowPolicy);
            ComposeRuntime.applySetter(localMapSetter, composer, rowLocalMap);
            ComposeUtils.applyKeyHash(rowKeyHash, composer, keyHashSetter, composer);
            ComposeRuntime.applySetter(modifierSetter, composer, rowModifier);
            // The header title ends with the event count in parentheses, taken from the whole
            // list.
            String title = ComposeUtils.concat(events.size(), "\u6700\u8fd1\u52a8\u6001 (", ")");
            TextStyleSpec titleStyle = (TextStyleSpec) ((AppTypography) composer.consume(TypographyLocal.local)).titleStyleState.getValue();
            CompositionLocalKey colorsLocal = AppColorsLocal.local;
            long titleColor = ((ColorValue) ((AppColors) composer.consume(colorsLocal)).titleColorState.getValue()).value;
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            StateHolder expandedState = expanded;
            TextWidgets.text(title, titleWeight, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            // Icon and content description both follow the current expanded value, so they flip
            // together with each toggle.
            IconVector icon = ((Boolean) expandedState.getValue()).booleanValue() ? UiFactory.collapseIcon() : IconSet.expandIcon();
            String iconDescription = ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77\u6700\u8fd1\u52a8\u6001"
                    : "\u5c55\u5f00\u6700\u8fd1\u52a8\u6001";
            long iconTint = ((ColorValue) ((AppColors) composer.consume(colorsLocal)).titleColorState.getValue()).value;
            IconWidget.icon(icon, iconDescription, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), iconTint, composer, 384, 0);
            composer.endGroup(true);
            boolean visible = (Boolean) expandedState.getValue();
            // The list fades and expands in, and fades and shrinks out.
            EnterSpec enter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn());
            ExitSpec exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut());
            // The list content captures events, the group map and actions. Changes reach it only
            // through a new lambda at this call.
            RecentListContent content = new RecentListContent(0);
            content.events = events;
            content.groupMap = groupMap;
            content.actions = actions;
            VarHandle.storeStoreFence();
            ComposableLambdaRef contentLambda = UiFactory.composableLambda(1218537788, content, composer);
            LayoutHelpers.animatedVisibility(ColumnScopeHolder.instance, visible, null, enter, exit, null, contentLambda, composer, 1600518);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            RecentSectionRecompose block = new RecentSectionRecompose(14);
            block.events = events;
            block.groups = groups;
            block.actions = actions;
            VarHandle.storeStoreFence();
            scope.updateBlock = block;
        }
    }

    /** Banner telling the user that the shown data is randomly generated sample data. */
    public static final void sampleDataNotice(ActionCallback onDismiss, ComposerState composer, int changed) {
        composer.startRestartGroup(1059635278);
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        // onDismiss is the only argument, so the body is skipped when its slot reads 2 and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            NoticeKind kind = NoticeKind.Notice;
            Widgets.noticeBanner("\u5f53\u524d\u663e\u793a\u7684\u662f\u793a\u4f8b\u6570\u636e\uff08\u968f\u673a\u751f\u6210\uff0c\u4ec5\u7528\u4e8e\u754c\u9762\u9884\u89c8\uff09",
                    LayoutHelpers.paddingHvDefault(SizeModifiers.fillMaxWidth, 12.0F, 0.0F, 2), kind, onDismiss, Effects.bannerStyle, composer, dirty << 9 & 0x1c00 | 0x61b6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            NoticeRecompose block = new NoticeRecompose(10);
            block.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            scope.updateBlock = block;
        }
    }

    /** Card with the event count and the average duration per event. */
    public static final void summaryCard(EventStats stats, ComposerState composer, int changed) {
        composer.startRestartGroup(1615793407);
        int dirty = (composer.changed(stats) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int count = stats.count;
            // The average stays 0 when there are no events or the total is not positive, which
            // also avoids dividing by zero.
            long average = 0L;
            if (count > 0) {
                long total = stats.total;
                if (total > 0L) {
                    // Integer division truncates; for example, a total of 1000 over 3 events gives
                    // 333.
                    average = total / count;
                }
            }
            long accentColor = summaryColor(composer);
            UiModifier cardModifier = LayoutHelpers.paddingHvDefault(SizeModifiers.fillMaxWidth, 12.0F, 0.0F, 2);
            Insets insets = new Insets(16.0F, 14.0F, 16.0F, 14.0F);
            SummaryContent content = new SummaryContent();
            content.color = accentColor;
            content.count = count;
            content.average = average;
            VarHandle.storeStoreFence();
            Cards.card(cardModifier, insets, null, UiFactory.composableLambda(532552112, content, composer), composer, 24966, 10);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            SummaryRecompose block = new SummaryRecompose(1);
            block.stats = stats;
            VarHandle.storeStoreFence();
            scope.updateBlock = block;
        }
    }

    /** Rounded bar drawn on a canvas from the given segments, revealed up to the clamped progress. */
    public static final void segmentedProgressBar(ArrayList segments, UiModifier modifier, float progress, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(21210806);
        int dirty = changed | (composer.changed(segments) ? 4 : 2);
        // Bit 4 of defaults means progress was omitted. Its slot is then marked static (0x180)
        // instead of being compared.
        int progressDefault = defaults & 4;
        int dirty2;
        if (progressDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.changedFloat(progress) ? 256 : 128);
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (progressDefault != 0) {
                // An omitted progress draws the full bar.
                progress = 1.0F;
            }
            long barColor = ((ColorValue) ((AppColors) composer.consume(AppColorsLocal.local)).barColorState.getValue()).value;
            Object cachedAnimation = composer.rememberedValue();
            EmptySentinel empty = ComposerCompanion.empty;
            if (cachedAnimation == empty) {
                // Remembered once per call site; the reveal animation starts at 0.
                cachedAnimation = LayoutSupport.animatable(0.0F, 0.01F);
                composer.updateRememberedValue(cachedAnimation);
            }
            AnimatedFloat animation = (AnimatedFloat) cachedAnimation;
            boolean animationChanged = composer.changedInstance(animation);
            Object effect = composer.rememberedValue();
            if (animationChanged || effect == empty) {
                effect = new AnimateToTarget(animation, null, 17);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on a constant, so the reveal runs once when the bar enters
            // composition, not on every progress change.
            Effects.launchedEffect((SuspendBlock) effect, composer, UnitValue.INSTANCE);
            // Progress outside 0..1 is pinned; for example, 1.3 draws as 1.0 and -0.2 as 0.
            float clamped = Widgets.clamp(progress, 0.0F, 1.0F);
            UiModifier clipped = DrawHelpers.clip(modifier, Shapes.pill());
            // The drawer is rebuilt when segments changed (slot value 4), or when the colour, the
            // clamped progress or the animation instance changed.
            boolean invalid = (dirty2 & 0xe) == 4 | composer.changedLong(barColor) | composer.changedFloat(clamped) | composer.changedInstance(animation);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                ProgressDrawer progressDrawer = new ProgressDrawer(1);
                drawer = progressDrawer;
                progressDrawer.color = barColor;
                progressDrawer.segments = segments;
                progressDrawer.progress = clamped;
                progressDrawer.animation = animation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawer);
            }
            CanvasWidget.canvas(clipped, (DrawCallback) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ProgressBarRecompose block = new ProgressBarRecompose();
            block.segments = segments;
            block.modifier = modifier;
            // Stores progress after the default was applied; defaults is kept as well, so a
            // recomposition treats it as omitted again.
            block.progress = progress;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = block;
        }
    }

    /** Bar chart scaled to the largest bar count (at least 1); taps on bars go to the handler. */
    public static final void hourlyChart(ChartPeriod period, List bars, int highlighted, DrawCallback onBarTap, long rangeStart, long rangeEnd, UiModifier modifier, ComposerState composer, int changed) {
        composer.startRestartGroup(-305859456);
        // Slots in order: period, bars, highlighted, onBarTap, rangeStart, rangeEnd. period is
        // compared by ordinal.
        int dirty = changed | (composer.changedInt(period.ordinal()) ? 4 : 2) | (composer.changed(bars) ? 32 : 16) | (composer.changedInt(highlighted) ? 256 : 128)
                | (composer.changedInstance(onBarTap) ? 2048 : 1024) | (composer.changedLong(rangeStart) ? 16384 : 8192) | (composer.changedLong(rangeEnd) ? 131072 : 65536);
        // 0x92493 keeps bit 0 and the low bit of all six slots. 599186 (0x92492) means every one
        // of them is unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            long barColor = ((ColorValue) ((AppColors) composer.consume(AppColorsLocal.local)).chartColorState.getValue()).value;
            int periodChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedAnimation = composer.rememberedValue();
            EmptySentinel empty = ComposerCompanion.empty;
            // A new period creates a fresh animation starting at 0. The effect below is keyed on
            // period, so the chart replays its rise.
            if (periodChanged != 0 || cachedAnimation == empty) {
                cachedAnimation = LayoutSupport.animatable(0.0F, 0.01F);
                composer.updateRememberedValue(cachedAnimation);
            }
            AnimatedFloat animation = (AnimatedFloat) cachedAnimation;
            boolean animationChanged = composer.changedInstance(animation);
            Object effect = composer.rememberedValue();
            Integer maxCount = null;
            if (animationChanged || effect == empty) {
                effect = new AnimateToTarget(animation, null, 18);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect((SuspendBlock) effect, composer, period);
            Iterator iterator = bars.iterator();
            // The largest bar count is found in a single pass. An empty list leaves it null.
            if (iterator.hasNext()) {
                maxCount = ((ChartBar) iterator.next()).count();
                while (iterator.hasNext()) {
                    Integer count = ((ChartBar) iterator.next()).count();
                    if (((Comparable) maxCount).compareTo((Object) count) < 0) {
                        maxCount = count;
                    }
                }
            }
            int maxValue;
            if (maxCount != null) {
                maxValue = maxCount;
            } else {
                maxValue = 0;
            }
            // The scale floor is 1, so an empty list or all-zero counts (for example 0, 0, 0)
            // still give a non-zero divisor for bar heights.
            if (maxValue < 1) {
                maxValue = 1;
            }
            Integer barCount = bars.size();
            int barsDirty = dirty & 0x70;
            // The tap handler is rebuilt only when bars or onBarTap changed.
            int handlerInvalid = (barsDirty != 32 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object tapHandler = composer.rememberedValue();
            boolean always;
            if (handlerInvalid == 0 && tapHandler != empty) {
                always = true;
            } else {
                always = true;
                ChartTapHandler handler = new ChartTapHandler(1);
                tapHandler = handler;
                handler.bars = bars;
                handler.onBarTap = onBarTap;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(tapHandler);
            }
            // The pointer input is keyed on the bar count, so the gesture handling restarts when
            // the number of bars changes.
            UiModifier inputModifier = PointerInput.pointerInput(modifier, barCount, (PointerInputEventHandler) tapHandler);
            // The drawer is rebuilt on any change to bars, highlighted, rangeStart, rangeEnd, the
            // colour, the scale or the animation.
            boolean drawerInvalid = ((0xe000 & dirty) != 16384 ? false : always) | (composer.changedLong(barColor) | barsDirty == 32 | composer.changedInt(maxValue) | composer.changedInstance(animation)
                    | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072);
            Object drawer = composer.rememberedValue();
            if (drawerInvalid || drawer == empty) {
                ChartDrawer chartDrawer = new ChartDrawer();
                drawer = chartDrawer;
                chartDrawer.color = barColor;
                chartDrawer.bars = bars;
                chartDrawer.maxCount = maxValue;
                chartDrawer.animation = animation;
                chartDrawer.highlighted = highlighted;
                chartDrawer.rangeEnd = rangeEnd;
                chartDrawer.rangeStart = rangeStart;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawer);
            }
            CanvasWidget.canvas(inputModifier, (DrawCallback) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ChartRecompose block = new ChartRecompose();
            block.period = period;
            block.bars = bars;
            block.highlighted = highlighted;
            block.onBarTap = onBarTap;
            block.rangeStart = rangeStart;
            block.rangeEnd = rangeEnd;
            block.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = block;
        }
    }

    /** Card with three text lines; it tilts when pressed and is clickable only when a click action is given. */
    public static final void infoCard(String title, String value, String subtitle, UiModifier modifier, boolean highlighted, ActionCallback onClick, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1386754660);
        int dirty = (composer.changed(value) ? 32 : 16) | changed;
        // The subtitle is compared only when the caller has not already supplied its change bits
        // (slot bits 7-8 are zero).
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(subtitle) ? 256 : 128) : dirty) | (composer.changed(modifier) ? 2048 : 1024);
        int highlightDefault = defaults & 0x10;
        // An omitted highlighted flag has its slot marked static and becomes false in the body.
        if (highlightDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        int dirty3;
        ActionCallback click;
        // An omitted click action has its slot marked static and becomes null in the body, so the
        // card is then not clickable.
        if (clickDefault != 0) {
            dirty3 = dirty2 | 0x30000;
            click = onClick;
        } else {
            click = onClick;
            dirty3 = dirty2 | (composer.changedInstance(onClick) ? 131072 : 65536);
        }
        // 0x12493 keeps bit 0 and the low bit of the value, subtitle, modifier, highlighted and
        // onClick slots. 74898 means all of them are unchanged.
        if (composer.shouldExecute(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            if (highlightDefault != 0) {
                highlighted = false;
            }
            if (clickDefault != 0) {
                click = null;
            }
            IntrinsicSizeKind minSize = IntrinsicSizeKind.Min;
            UiModifier cardModifier = LayoutSupport.styled(modifier);
            Insets insets = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
            boolean clickable = click != null;
            // The tilt on press is tied to clickability; a card without an action gets no press
            // effect.
            PressEffect pressEffect = click != null ? PressEffect.Tilt : PressEffect.None;
            InfoCardContent content = new InfoCardContent();
            content.title = title;
            content.highlighted = highlighted;
            content.value = value;
            content.subtitle = subtitle;
            VarHandle.storeStoreFence();
            Cards.pressableCard(cardModifier, 0.0F, insets, null, pressEffect, clickable, click, UiFactory.composableLambda(1494141286, content, composer), composer, 0x30000180 | dirty3 << 6 & 0x1c00000, 330);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            InfoCardRecompose block = new InfoCardRecompose();
            block.title = title;
            block.value = value;
            block.subtitle = subtitle;
            block.modifier = modifier;
            block.highlighted = highlighted;
            // Stores the click action after defaulting, along with the original changed and
            // defaults, so a recomposition repeats the same default handling.
            block.onClick = click;
            block.changed = changed;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = block;
        }
    }
}
