/*
 * Draws one of two selectors, chosen by `variant`, that both read and update the shared
 * `selectedState` index. Variant 0 emits a horizontally scrolling row with one pill-shaped tab per
 * `EntryFilter` entry, and the tab at the selected position gets accent colors and bold text. Any
 * other variant builds a segmented control over the `RankingMode` labels. `selectedState` must be
 * assigned before `invoke` runs, because both branches read it. Click handlers and color sets are
 * kept with `rememberedValue` and rebuilt only when their inputs change or nothing has been
 * remembered yet.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.enums.EnumEntries;

public final class ActionListContent implements ComposableFunction3 {
    /**
     * Index of the selected entry, shared by both variants. Variant 0 compares each tab's position
     * against it, and the other variant passes it on as `selectedIndex`. It is also captured by
     * the remembered `SelectAction` and `StateSetter` objects built below.
     */
    public MutableIntState selectedState;
    /**
     * Picks the branch in `invoke`: 0 gives the tab row, and any other value gives the segmented
     * control.
     */
    public final int variant;

    public ActionListContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposerMarkers empty = ComposerMarkers.EMPTY;
        switch (variant) {
            case 0:
                {
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
                    NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                    NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    MutableIntState selectedState = this.selectedState;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the composer allows skipping. When `changed` is 16 (bit
                    // 0x10 set, bit 1 clear), the second argument is false, so the composer may
                    // jump to `skipToGroupEnd` below.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Horizontally scrollable row of tabs
                        UiModifier rowModifier = Modifiers.padding(ScrollModifiers.horizontalScroll(
                                SizeModifiers.fillMaxWidth, ScrollModifiers.rememberScrollState(composer), false), 12.0F, 6.0F);
                        // Children are spaced 8 dp apart and centered vertically inside the row.
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8.0F),
                                LayoutConstants.centerVertically, composer, 54);
                        // The key hash, current locals and materialized modifier are captured
                        // before `startNode`, then written into the node after it is created or
                        // reused.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.getCurrentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, rowModifier);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory factory = NodeFactories.nodeConstructor;
                        // A new layout node is built only while the composer is inserting; on
                        // recomposition the existing node is reused and only its properties are
                        // rewritten.
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals);
                        NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Opens the group that wraps the tab loop. It is closed by
                        // `endGroup(false)` after the loop, and the row node is then closed by
                        // `endGroup(true)`.
                        composer.startGroup(-1144566994);
                        Iterator iterator = EntryFilter.ENTRIES.iterator();
                        int index = 0;
                        EmptyModifier modifier;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the `hasNext` check so it still holds
                            // `EmptyModifier` after the loop ends, where it is the base of the
                            // trailing spacer.
                            modifier = EmptyModifier.INSTANCE;
                            if (!hasNext) {
                                break;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guards the position counter against wrapping past
                            // `Integer.MAX_VALUE` into negative values, in which case
                            // `throwIndexOverflow` raises instead of producing a bogus index.
                            if (index < 0) {
                                ArrayFactory.throwIndexOverflow();
                                throw null;
                            }
                            EntryFilter tab = (EntryFilter) next;
                            int selected;
                            // For example, with `selectedState` at 2, only the third tab (index 2)
                            // is marked selected.
                            if (index == selectedState.getIntValue()) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            long backgroundColor;
                            if (selected != 0) {
                                // Each color branch gets its own group key, so the composer can
                                // tell which branch ran in the previous composition.
                                composer.startGroup(-1726305231);
                                backgroundColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).getAccentColor();
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1726208604);
                                backgroundColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).getSurfaceColor();
                                composer.endGroup(false);
                            }
                            long textColor;
                            if (selected != 0) {
                                composer.startGroup(-1726044273);
                                textColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).getOnAccentColor();
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1725945631);
                                textColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).getSecondaryTextColor();
                                composer.endGroup(false);
                            }
                            // The empty modifier is clipped to the pill shape first, so the
                            // rectangular background fill only shows inside the pill.
                            UiModifier tabBackground = Modifiers.background(Clipping.clip(modifier, Shapes.pill),
                                    backgroundColor, Shapes.rectangleShape);
                            // The click action is rebuilt when the state object or this tab's
                            // index changes, or when the slot still holds the empty marker. The
                            // store-store fence publishes its fields before the object is stored
                            // in the slot.
                            boolean stateChanged = composer.changed(selectedState) | composer.changed(index);
                            Object action = composer.rememberedValue();
                            if (stateChanged || action == empty) {
                                SelectAction selectAction = new SelectAction(1);
                                action = selectAction;
                                selectAction.index = index;
                                selectAction.state = selectedState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(action);
                            }
                            // The remembered action becomes the click handler, and 14 dp by 7 dp
                            // of padding goes inside the clickable background.
                            UiModifier tabModifier = Modifiers.padding(AppWidgets.clickable(tabBackground, false, null,
                                    null, null, (NoArgFunction) action, 15), 14.0F, 7.0F);
                            // Each tab is a box node that centers its label, emitted with the same
                            // create-or-reuse and property sequence as the row.
                            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.center, false);
                            int tabKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap tabLocals = composer.getCurrentLocals();
                            UiModifier tabMaterialized = Modifiers.materialize(composer, tabModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocalMap, composer, tabLocals);
                            NodeUpdater.set(setCompositeKeyHash, composer, tabKeyHash);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, tabMaterialized);
                            // Label text at 13 sp, using the text color chosen above and bold
                            // weight only for the selected tab.
                            ComposeHelpersKt.StyledText(tab.label, null, textColor, TextUnits.sp(13),
                                    selected != 0 ? TextWeight.bold : TextWeight.normal, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 24576, 0, 262058);
                            // Closes the tab node opened by `startNode` for this entry.
                            composer.endGroup(true);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // Adds 4 dp of vertical space below the row, built on the `EmptyModifier`
                        // left over from the loop.
                        NodeUpdater.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        return unit;
                    }
                    // Reached when the composer allowed skipping, so no nodes are emitted and the
                    // previous output stays in place.
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    MutableIntState selectedState = this.selectedState;
                    ComposerState composer = (ComposerState) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Labels are collected in enum declaration order, so a position in
                        // `labels` matches the `RankingMode` ordinal that `selectedState` refers
                        // to.
                        EnumEntries options = RankingMode.entries;
                        ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
                        for (RankingMode option : (Iterable<RankingMode>) options) {
                            labels.add(option.label);
                        }
                        // Read once here, so this composition passes the current value straight to
                        // the control.
                        int selectedIndex = selectedState.getIntValue();
                        long backgroundColor = ComposeUtils.colors(composer).getIconColor();
                        long contentColor = ComposeUtils.colors(composer).getSecondaryTextColor();
                        long outlineColor = ComposeUtils.colors(composer).getOutlineColor();
                        long themeColor;
                        // The dark or light theme color is read inside its own group and becomes
                        // the indicator color.
                        if (ComposeUtils.isDarkTheme(composer)) {
                            composer.startGroup(-588426058);
                            themeColor = ComposeUtils.colors(composer).getDarkColor();
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-588317279);
                            themeColor = ComposeUtils.colors(composer).getLightColor();
                            composer.endGroup(false);
                        }
                        if ((0 & 1) != 0) {
                            backgroundColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).getTextColor();
                        }
                        if ((0 & 2) != 0) {
                            contentColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).getSecondaryTextColor();
                        }
                        if ((0 & 4) != 0) {
                            outlineColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).getIconColor();
                        }
                        // With a mask of zero, the indicator keeps the theme color chosen above.
                        long indicatorColor = (0 & 8) != 0
                                ? ((ThemeColors) composer.consume(ThemeLocals.colors)).getShadowColor()
                                : themeColor;
                        // The `SegmentColors` bundle is rebuilt only when one of its four colors
                        // differs from the last composition, or when nothing is remembered yet.
                        boolean colorsChanged = composer.changed(backgroundColor) | composer.changed(contentColor)
                                | composer.changed(outlineColor) | composer.changed(indicatorColor);
                        Object rememberedColors = composer.rememberedValue();
                        if (colorsChanged || rememberedColors == empty) {
                            SegmentColors colorSet = new SegmentColors();
                            rememberedColors = colorSet;
                            colorSet.background = backgroundColor;
                            colorSet.content = contentColor;
                            colorSet.outline = outlineColor;
                            colorSet.indicator = indicatorColor;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedColors);
                        }
                        SegmentColors colorSet = (SegmentColors) rememberedColors;
                        // Full width with 12 dp of horizontal padding and none vertically.
                        UiModifier modifier = Modifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth, 12.0F, 0.0F, 2);
                        // The selection callback is recreated only when a different state object
                        // is passed in.
                        boolean stateChanged = composer.changed(selectedState);
                        Object onSelect = composer.rememberedValue();
                        if (stateChanged || onSelect == empty) {
                            StateSetter setter = new StateSetter(4);
                            onSelect = setter;
                            setter.state = selectedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSelect);
                        }
                        // Hands the labels, current index, callback, modifier and colors to the
                        // shared segmented control.
                        Modifiers.segmentedControl(labels, selectedIndex, (OneArgFunction) onSelect, modifier, colorSet,
                                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
