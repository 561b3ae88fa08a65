/*
 * Runs one of eighteen bodies chosen by caseIndex (0 to 17), with every other index falling to a
 * default chart body; all bodies share this single three-argument entry point. Most bodies emit UI
 * through the ComposerState in param2. Case 9 shows a toast, case 14 computes a snap target and
 * case 17 attaches a typeface span. Each body casts firstCapture and secondCapture to the values
 * it closes over, so the creator must pick the index and assign both captures before invoke runs.
 * Composing bodies ask composer.shouldExecute whether to emit or skip, remember their click
 * lambdas keyed on the captures, and open and close nodes and groups in matched pairs. The result
 * is Unit except in case 14, which returns a boxed Float, and case 15, which returns a modifier.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.widget.Toast;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * Three-argument lambda shared by several call sites; {@code caseIndex} selects the body
 * and the two capture fields hold the values it closes over.
 */
public final class SwitchLambda implements ComposableFunction3 {
    /**
     * First closed-over value, assigned by the creator after construction; its expected type
     * depends on caseIndex (a MutableState in case 0, a Spannable in case 17), and a value of the
     * wrong type fails with ClassCastException at the cast in that case.
     */
    public Object firstCapture;
    /**
     * Second closed-over value with the same contract; case 4 dereferences it before its skip
     * check to read topRawReasons, so a null there throws NullPointerException even on a skipped
     * pass.
     */
    public Object secondCapture;
    /**
     * Fixed at construction and read once per invoke; 0 to 17 have their own cases, and every
     * other value, negative ones included, runs the default chart body.
     */
    public final int caseIndex;

    /**
     * Leaves both captures null; the creator fills them afterwards, the same way the bodies below
     * fill the lambdas they build.
     */
    public SwitchLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * For composing bodies, param1 is a scope that is only null-checked, param2 the ComposerState
     * and param3 the boxed change flags; cases 9, 14, 15 and 17 use the parameters differently, as
     * noted at each case.
     */
    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        int index = this.caseIndex;
        // Only case 14 writes this, and its branches cover direction 0, 1 and 2, the only values
        // direction can take, so the initial 0 is never what case 14 returns.
        float result = 0.0F;
        // Node factory passed to createNode whenever a body opens a layout node while the composer
        // is inserting.
        NodeFactory nodeConstructor = NodeFactories.DEFAULT;
        // Compared by identity with each rememberedValue result; a match means no value is stored
        // yet, so the body builds one and stores it with updateRememberedValue.
        ComposerMarkers empty = ComposerMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean alwaysTrue = true;
        // Case 14 sets this to 1 for a fast positive fling and to 2 for a fast non-positive one;
        // every other body sees 0, so their direction != 0 tests are false and case 17's font
        // style falls back to 0.
        int direction = 0;
        switch (index) {
            case 0:
                {
                    MutableState state = (MutableState) this.firstCapture;
                    MutableIntState settings = (MutableIntState) this.secondCapture;
                    FormatScope scope = (FormatScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    // Unboxing param3 on the line above throws NullPointerException for null, and
                    // this getClass call does the same for a null scope, both before anything is
                    // emitted.
                    scope.getClass();
                    // Bit 0 of the flags is the first argument; the second is false only when bit
                    // 4 is set and bit 0 is clear. For example, flags 16 gives 16 & 0x11 = 16, so
                    // false, while 17 and 0 give true. When shouldExecute returns false, the else
                    // branch skips the body.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ShapeSpec modifier = Paddings.symmetric(Sizes.FILL_WIDTH, 12.0F, 8.0F);
                        // The non-short-circuit | runs both changed calls on every pass; with ||
                        // the second call would be skipped whenever the first returned true.
                        boolean changed = composer.changed(state) | composer.changed(settings);
                        Object onClick = composer.rememberedValue();
                        // The click handler is rebuilt when either capture changed or the slot is
                        // still empty; otherwise the stored ActionLambda is reused, so the card
                        // receives the same instance across passes.
                        if (changed || onClick == empty) {
                            ActionLambda lambda = new ActionLambda(7);
                            onClick = lambda;
                            lambda.firstCapture = state;
                            lambda.secondCapture = settings;
                            // Keeps the two capture stores from being reordered after the store
                            // that hands the lambda to updateRememberedValue; each remembered
                            // lambda in this class is fenced the same way before it is stored.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        Cards.card(modifier, 0.0F, null, null, null, true, (ValueSupplier2) onClick,
                                ComposeEffects.BUTTON_CONTENT, composer, 805502982, 350);
                    } else {
                        // Skip path: this pass emits nothing and stores no remembered value for
                        // this body.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 draws a full-size box, top-start aligned, holding whatever content
                    // lambda the page's content state holds, then observes the page's visible
                    // state with a remembered callback.
                    PageState page = (PageState) this.firstCapture;
                    StateList list = (StateList) this.secondCapture;
                    StackScope scope = (StackScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fillSize = Sizes.FILL_SIZE;
                        MeasurePolicy policy = BoxLayouts.create(LayoutConstants.TOP_START, false);
                        // Long.hashCode folds the 64-bit compound key into an int by XOR of its
                        // two halves; for example 0x1_0000_0001 gives 1 ^ 1 = 0. That int goes to
                        // the hash setter below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        ShapeSpec modifier = Modifiers.materialize(composer, fillSize);
                        NodeDefaults.INSTANCE.getClass();
                        // Every layout node in this class follows this order: startReusableNode,
                        // create a node with the default factory when inserting or call useNode
                        // otherwise, apply policy, locals, hash and modifier, emit the children,
                        // then end(true). Each startReusableNode here is matched by exactly one
                        // end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        HookInstaller.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                        HookInstaller.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        HookInstaller.set(LayoutConstants.SET_HASH, composer, hash);
                        HookInstaller.updateHash(composer);
                        HookInstaller.set(LayoutConstants.SET_MODIFIER, composer, modifier);
                        ((ContentLambda) page.content.getValue()).invoke(composer, 0);
                        // Closes the box node opened above, so the callback set up below is
                        // emitted after the box rather than as one of its children.
                        composer.end(true);
                        MutableState visible = page.visible;
                        // The callback is rebuilt when the page or the list changes, and
                        // CallbackLambda 25 receives both as its captures.
                        boolean changed = composer.changed(page) | composer.changed(list);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            CallbackLambda lambda = new CallbackLambda(25);
                            callback = lambda;
                            lambda.firstCapture = page;
                            lambda.secondCapture = list;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(callback);
                        }
                        // Hands the page's visible state and the remembered callback to
                        // observeState.
                        ComposeEffects.observeState(visible, (ActionCallback) callback, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Same flow as case 1 with an OverlayState capture: a full-size box around the
                    // overlay's content, then a callback on its visible state.
                    OverlayState overlay = (OverlayState) this.firstCapture;
                    StateList list = (StateList) this.secondCapture;
                    StackScope scope = (StackScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fillSize = Sizes.FILL_SIZE;
                        MeasurePolicy policy = BoxLayouts.create(LayoutConstants.TOP_START, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        ShapeSpec modifier = Modifiers.materialize(composer, fillSize);
                        NodeDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        HookInstaller.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                        HookInstaller.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        HookInstaller.set(LayoutConstants.SET_HASH, composer, hash);
                        HookInstaller.updateHash(composer);
                        HookInstaller.set(LayoutConstants.SET_MODIFIER, composer, modifier);
                        ((ContentLambda) overlay.content.getValue()).invoke(composer, 0);
                        composer.end(true);
                        MutableState visible = overlay.visible;
                        boolean changed = composer.changed(overlay) | composer.changed(list);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            // Index 24 is the only value in this body that differs from case 1,
                            // which builds CallbackLambda 25.
                            CallbackLambda lambda = new CallbackLambda(24);
                            callback = lambda;
                            lambda.firstCapture = overlay;
                            lambda.secondCapture = list;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(callback);
                        }
                        ComposeEffects.observeState(visible, (ActionCallback) callback, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 lays out a full-width row padded 16 on all sides. The title is on the
                    // left, and an optional trailing slot is placed apart from it by
                    // SPACE_BETWEEN. Children are centered vertically.
                    String title = (String) this.firstCapture;
                    ContentLambda trailing = (ContentLambda) this.secondCapture;
                    CardScope scope = (CardScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ShapeSpec modifier = Paddings.all(Sizes.FILL_WIDTH, 16.0F);
                        RowPolicy policy = RowPolicies.create(Arrangements.SPACE_BETWEEN,
                                LayoutConstants.CENTER_VERTICALLY, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        ShapeSpec materialized = Modifiers.materialize(composer, modifier);
                        NodeDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        HookInstaller.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                        HookInstaller.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        HookInstaller.set(LayoutConstants.SET_HASH, composer, hash);
                        HookInstaller.updateHash(composer);
                        HookInstaller.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The title is drawn at 14 sp with weight 1, so it takes whatever width
                        // the trailing content leaves.
                        long fontSize = ProcessParser.sp(14);
                        ResultHelper.text(title, new WeightModifier(1.0F, true), 0L, fontSize, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262124);
                        // Both branches open a replace group, each under its own key, and share
                        // the end(false) below. A null trailing therefore still yields a balanced,
                        // empty group.
                        if (trailing == null) {
                            composer.startReplaceGroup(-421860221);
                        } else {
                            composer.startReplaceGroup(263486270);
                            trailing.invoke(composer, 0);
                        }
                        // end(false) closes the replace group, and the following end(true) closes
                        // the row node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 draws a column with one row per blocked source and its count. If any
                    // raw reasons exist, it then draws a header and one row per reason with its
                    // count.
                    HorizontalArrangement start = Arrangements.START;
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeSetter setHash = LayoutConstants.SET_HASH;
                    NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                    NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                    // Each element is read as a Map.Entry with a SourceType key and a Number
                    // value; an element of any other type fails at the casts inside the loop.
                    List blocked = (List) this.firstCapture;
                    // Read before the skip check, so a null capture or a null topRawReasons list
                    // throws at the latest when isEmpty is called below.
                    List reasons = ((FreezeStats) this.secondCapture).topRawReasons;
                    CardScope scope = (CardScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Column children are spaced 6 apart and start-aligned.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(6.0F),
                                LayoutConstants.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        // Kept as base because it is reused for the header padding and the spacer
                        // width further down.
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        ShapeSpec modifier = Modifiers.materialize(composer, base);
                        NodeDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        HookInstaller.set(setPolicy, composer, columnPolicy);
                        HookInstaller.set(setLocals, composer, locals);
                        HookInstaller.set(setHash, composer, hashCode);
                        HookInstaller.updateHash(composer);
                        HookInstaller.set(setModifier, composer, modifier);
                        // All blocked rows sit inside one replace group, which the end(false)
                        // after the loop closes even when the list is empty.
                        composer.startReplaceGroup(-1587884153);
                        for (Map.Entry entry : (List<Map.Entry>) blocked) {
                            SourceType source = (SourceType) entry.getKey();
                            int count = ((Number) entry.getValue()).intValue();
                            FillModifier fillWidth = Sizes.FILL_WIDTH;
                            RowPolicy rowPolicy = RowPolicies.create(start, LayoutConstants.TOP, composer, 0);
                            // Each row repeats the node protocol with a full-width, top-aligned
                            // row and its own hash taken from the current compound key.
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentLocalMap();
                            ShapeSpec rowModifier = Modifiers.materialize(composer, fillWidth);
                            NodeDefaults.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            HookInstaller.set(setPolicy, composer, rowPolicy);
                            HookInstaller.set(setLocals, composer, rowLocals);
                            HookInstaller.set(setHash, composer, rowHash);
                            HookInstaller.updateHash(composer);
                            HookInstaller.set(setModifier, composer, rowModifier);
                            // The label is a fixed prefix joined to the source's label;
                            // String.concat throws NullPointerException if that label is null.
                            String label = "拦截 · ".concat(source.label);
                            long labelSize = ProcessParser.sp(13);
                            CompositionLocalKey colorsKey = ThemeLocals.colors;
                            // The muted color is read from the theme colors local on every row,
                            // and again for the count text.
                            long muted = ((ThemeColors) composer.consume(colorsKey)).mutedColor();
                            ResultHelper.text(label, new WeightModifier(1.0F, true), muted, labelSize, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                            // The count is formatted by StatsUi.formatCount and drawn in medium
                            // weight with no modifier, after the label, which takes the remaining
                            // width with weight 1.
                            String countText = StatsUi.formatCount(count);
                            long countSize = ProcessParser.sp(13);
                            TextWeight medium = TextWeight.medium;
                            ResultHelper.text(countText, null, ((ThemeColors) composer.consume(colorsKey)).mutedColor(),
                                    countSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                    262058);
                            composer.end(true);
                        }
                        // The blocked list is kept as a Collection so the header padding below can
                        // test whether any blocked rows were drawn.
                        Collection blockedCollection = blocked;
                        composer.end(false);
                        // An empty reasons list still opens and closes a replace group under a
                        // different key, so both outcomes leave the same group nesting.
                        if (!reasons.isEmpty()) {
                            composer.startReplaceGroup(-1979245546);
                            long headerSize = ProcessParser.sp(12);
                            long accent = ((ThemeColors) composer.consume(ThemeLocals.colors)).accentColor();
                            // The header's second padding value is 6 when the blocked list is
                            // non-empty and 0 when it is empty, so an empty first section adds no
                            // gap above the header.
                            ResultHelper.text("原始解冻原因 Top",
                                    Paddings.sides(base, 0.0F, !blockedCollection.isEmpty() ? 6.0F : 0.0F, 0.0F, 0.0F,
                                            13),
                                    accent, headerSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                                    0, 262120);
                            // Each reason is an EntryPair of a String and a Number. These rows are
                            // centered vertically, while the blocked rows are top-aligned.
                            for (EntryPair pair : (List<EntryPair>) reasons) {
                                String reason = (String) pair.first;
                                int count = ((Number) pair.second).intValue();
                                FillModifier fillWidth = Sizes.FILL_WIDTH;
                                RowPolicy rowPolicy = RowPolicies.create(start, LayoutConstants.CENTER_VERTICALLY,
                                        composer, 48);
                                int rowHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap rowLocals = composer.currentLocalMap();
                                ShapeSpec rowModifier = Modifiers.materialize(composer, fillWidth);
                                NodeDefaults.INSTANCE.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                HookInstaller.set(setPolicy, composer, rowPolicy);
                                HookInstaller.set(setLocals, composer, rowLocals);
                                HookInstaller.set(setHash, composer, rowHash);
                                HookInstaller.updateHash(composer);
                                HookInstaller.set(setModifier, composer, rowModifier);
                                long reasonSize = ProcessParser.sp(12);
                                CompositionLocalKey colorsKey = ThemeLocals.colors;
                                long muted = ((ThemeColors) composer.consume(colorsKey)).mutedColor();
                                // The reason uses a monospace family and weight 1, so long reasons
                                // fill the free width before the 8-wide spacer and the count.
                                ResultHelper.text(reason, new WeightModifier(1.0F, true), muted, reasonSize, null,
                                        FontFamilySpec.MONOSPACE, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                                        24960, 241512);
                                HookInstaller.spacer(composer, Sizes.width(base, 8.0F));
                                String countText = StatsUi.formatCount(count);
                                long countSize = ProcessParser.sp(13);
                                TextWeight medium = TextWeight.medium;
                                ResultHelper.text(countText, null, ((ThemeColors) composer.consume(colorsKey)).mutedColor(),
                                        countSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                                        0, 262058);
                                composer.end(true);
                            }
                            // Closes the reasons replace group opened under the non-empty key.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1977632988);
                            composer.end(false);
                        }
                        // Closes the column node, after whichever reasons group was emitted.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeSetter setHash = LayoutConstants.SET_HASH;
                    NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                    NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                    // Case 5 builds a column padded by 12 with two rows of stat tiles from the
                    // snapshot. The first row holds the freeze count and the background wakeups;
                    // the second holds the intercepted wakeups and the total frozen time.
                    FreezeStatsSnapshot snapshot = (FreezeStatsSnapshot) this.firstCapture;
                    StatsActions actions = (StatsActions) this.secondCapture;
                    FormatScope scope = (FormatScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    VerticalAlignment top = LayoutConstants.TOP;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ShapeSpec padded = Paddings.symmetricWithDefaults(EmptyModifier.INSTANCE, 12.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(10.0F),
                                LayoutConstants.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        ShapeSpec columnModifier = Modifiers.materialize(composer, padded);
                        NodeDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        HookInstaller.set(setPolicy, composer, columnPolicy);
                        HookInstaller.set(setLocals, composer, locals);
                        // NodeHelpers.setHash takes the place of the separate hash setter and
                        // updateHash calls used by the other bodies.
                        NodeHelpers.setHash(hashCode, composer, setHash, composer);
                        HookInstaller.set(setModifier, composer, columnModifier);
                        FillModifier firstRowWidth = Sizes.FILL_WIDTH;
                        RowPolicy firstRowPolicy = RowPolicies.create(Arrangements.spacedBy(10.0F), top, composer, 6);
                        int firstRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap firstRowLocals = composer.currentLocalMap();
                        ShapeSpec firstRowModifier = Modifiers.materialize(composer, firstRowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        HookInstaller.set(setPolicy, composer, firstRowPolicy);
                        HookInstaller.set(setLocals, composer, firstRowLocals);
                        NodeHelpers.setHash(firstRowHash, composer, setHash, composer);
                        HookInstaller.set(setModifier, composer, firstRowModifier);
                        // The freeze-count tile gets no click handler and shares its row evenly
                        // with the wakeup tile through weight 1 each.
                        StatsUi.statItem("冻结次数", StatsUi.formatCount(snapshot.freezeCount), "次",
                                new WeightModifier(1.0F, true), false, null, composer, 390, 48);
                        // Sums the counts across wakeByCategory as an int, so very large totals
                        // wrap past Integer.MAX_VALUE. For example, {USER_OPEN: 3, another
                        // category: 5} gives 5.
                        int wakeups = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) snapshot.wakeByCategory.entrySet()) {
                            KeyedEnum source = (KeyedEnum) entry.getKey();
                            // A null category key throws NullPointerException here, before the
                            // comparison.
                            source.getClass();
                            // user-initiated opens are not counted as background wakeups
                            wakeups += source != KeyedEnum.USER_OPEN ? ((Number) entry.getValue()).intValue() : 0;
                        }
                        String wakeupText = StatsUi.formatCount(wakeups);
                        WeightModifier wakeupWeight = new WeightModifier(1.0F, true);
                        // Each of the three tile handlers is a StatsClickLambda that captures only
                        // actions and is rebuilt only when actions changes; indices 0, 1 and 2
                        // tell them apart.
                        boolean wakeupChanged = composer.changed(actions);
                        Object wakeupClick = composer.rememberedValue();
                        if (wakeupChanged || wakeupClick == empty) {
                            StatsClickLambda lambda = new StatsClickLambda(0);
                            wakeupClick = lambda;
                            lambda.firstCapture = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(wakeupClick);
                        }
                        StatsUi.statItem("后台唤醒", wakeupText, "次", wakeupWeight, false, (ValueSupplier2) wakeupClick,
                                composer, 390, 16);
                        // Closes the first row; the second row then opens as its sibling inside
                        // the column.
                        composer.end(true);
                        FillModifier secondRowWidth = Sizes.FILL_WIDTH;
                        RowPolicy secondRowPolicy = RowPolicies.create(Arrangements.spacedBy(10.0F), top, composer, 6);
                        int secondRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap secondRowLocals = composer.currentLocalMap();
                        ShapeSpec secondRowModifier = Modifiers.materialize(composer, secondRowWidth);
                        NodeDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        HookInstaller.set(setPolicy, composer, secondRowPolicy);
                        HookInstaller.set(setLocals, composer, secondRowLocals);
                        NodeHelpers.setHash(secondRowHash, composer, setHash, composer);
                        HookInstaller.set(setModifier, composer, secondRowModifier);
                        // The intercepted total is CollectionUtils.sum over every interceptByRule
                        // value, formatted like the other counts.
                        String blockedText = StatsUi.formatCount(CollectionUtils.sum((Iterable) snapshot.interceptByRule.values()));
                        WeightModifier blockedWeight = new WeightModifier(1.0F, true);
                        boolean blockedChanged = composer.changed(actions);
                        Object blockedClick = composer.rememberedValue();
                        if (blockedChanged || blockedClick == empty) {
                            StatsClickLambda lambda = new StatsClickLambda(1);
                            blockedClick = lambda;
                            lambda.firstCapture = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(blockedClick);
                        }
                        StatsUi.statItem("拦截唤醒", blockedText, "次", blockedWeight, true, (ValueSupplier2) blockedClick,
                                composer, 24966, 0);
                        // splitValueUnit turns the total frozen milliseconds into a display value
                        // and a unit, which become this tile's number and suffix; the other tiles
                        // use a fixed suffix.
                        EntryPair tombstone = StatsUi.splitValueUnit(snapshot.frozenMillisTotal);
                        String tombstoneValue = (String) tombstone.first;
                        String tombstoneUnit = (String) tombstone.second;
                        WeightModifier tombstoneWeight = new WeightModifier(1.0F, true);
                        boolean tombstoneChanged = composer.changed(actions);
                        Object tombstoneClick = composer.rememberedValue();
                        if (tombstoneChanged || tombstoneClick == empty) {
                            StatsClickLambda lambda = new StatsClickLambda(2);
                            tombstoneClick = lambda;
                            lambda.firstCapture = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(tombstoneClick);
                        }
                        StatsUi.statItem("累计墓碑", tombstoneValue, tombstoneUnit, tombstoneWeight, false,
                                (ValueSupplier2) tombstoneClick, composer, 6, 16);
                        composer.end(true);
                        // The previous end closes the second row, and this one closes the column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 shows a settings item with the strategy state's current value and a
                    // click handler bound to the captured context.
                    Context context = (Context) this.secondCapture;
                    ObservableState2 strategy = (MutableState) this.firstCapture;
                    CardScope scope = (CardScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    // When the caller set neither bit 1 nor bit 2, the scope's change state is
                    // computed here: 4 if changed, 2 if not. For example, flags 0 with an
                    // unchanged scope becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // Mask 0x13 also covers bit 1, so the second argument is false only when bits
                    // 1 and 4 are set and bit 0 is clear. Flags 18 gives false, while 20 (scope
                    // changed) gives 16 and so true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The state must hold a String or null, or the cast fails.
                        String value = (String) strategy.getValue();
                        VectorIcon icon = StatsUi.STRATEGY_ICON;
                        // True only when bits 1 to 3 hold exactly 4, meaning the scope was
                        // reported changed. For flags 2 it is false, and for 4 it is true.
                        boolean scopeChanged = (flags & 0xe) != 4 ? false : alwaysTrue;
                        // The | forces changedInstance on the context to run even when
                        // scopeChanged is already true.
                        boolean changed = composer.changedInstance(context) | scopeChanged;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            ContextLambda lambda = new ContextLambda(2);
                            onClick = lambda;
                            lambda.firstCapture = context;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        SettingItems.actionItem("当前策略", value, icon, null, (ValueSupplier2) onClick, composer, 196614, 3542);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7 shows the diagnose action item. Its click handler is ActionLambda 6,
                    // capturing the callback and the body holder.
                    ActionCallback callback = (ActionCallback) this.firstCapture;
                    BodyHolder bodyHolder = (BodyHolder) this.secondCapture;
                    CardScope scope = (CardScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    // Because direction is still 0 here, the second argument reduces to (flags &
                    // 0x11) != 16, the same test as the other bodies.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : direction != 0)) {
                        VectorIcon icon = StatsUi.DIAGNOSE_ICON;
                        // The callback is tested with changed and the body holder with
                        // changedInstance; the | evaluates both.
                        boolean changed = composer.changed(callback) | composer.changedInstance(bodyHolder);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            ActionLambda lambda = new ActionLambda(6);
                            onClick = lambda;
                            lambda.firstCapture = callback;
                            lambda.secondCapture = bodyHolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        SettingItems.actionItem("诊断「为什么没被冻结」", "跨进程诊断未冻结原因", icon, null,
                                (ValueSupplier2) onClick, composer, 199686, 3542);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 refills a remembered ItemCollector on every pass and renders it into
                    // the captured target.
                    ActionCallback builder = (ActionCallback) this.firstCapture;
                    RenderTarget target = (RenderTarget) this.secondCapture;
                    CardScope scope = (CardScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        // The collector and its StateList are created only when the slot is empty.
                        // No capture is checked, so later builder or target values reuse the same
                        // collector.
                        if (remembered == empty) {
                            ItemCollector created = new ItemCollector();
                            remembered = created;
                            created.items = new StateList();
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        ItemCollector collector = (ItemCollector) remembered;
                        // Clearing before the builder runs stops items from earlier passes from
                        // piling up; the builder then refills the list from scratch.
                        collector.items.clear();
                        builder.invoke(collector);
                        // Rendering happens after the builder returns, so the target sees only
                        // this pass's items.
                        collector.render(target, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9 does not compose. param1 and param2 are ints that are unboxed and
                    // dropped, param3 is the message, and onDone runs after the toast is shown.
                    Context context = (Context) this.firstCapture;
                    ValueSupplier2 onDone = (ValueSupplier2) this.secondCapture;
                    ((Integer) param1).intValue();
                    ((Integer) param2).intValue();
                    String msg = (String) param3;
                    // A null message throws NullPointerException here, before any toast; a null
                    // param1 or param2 has already thrown during unboxing.
                    msg.getClass();
                    // Uses the captured context with Toast.LENGTH_SHORT.
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    // Runs as soon as show returns; show only queues the toast, so onDone does not
                    // wait for the toast to appear or disappear.
                    onDone.invoke();
                    return unit;
                }
            case 10:
                {
                    // Case 10 passes the captured status and click callback straight to
                    // StatusCards.card.
                    RuntimeStatus runtimeStatus = (RuntimeStatus) this.firstCapture;
                    ValueSupplier2 onClick = (ValueSupplier2) this.secondCapture;
                    FormatScope scope = (FormatScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        int variant = RuntimeStatus.VARIANT;
                        StatusCards.card(runtimeStatus, onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Case 11 shows the screen for the captured entry with a remembered back
                    // handler bound to the navigator.
                    ScreenEntry screenEntry = (ScreenEntry) this.firstCapture;
                    Navigator navigator = (Navigator) this.secondCapture;
                    NavScope scope = (NavScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    int mode = MainActivity.MODE_DEFAULT;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The back handler is NavLambda 3 and is rebuilt only when the navigator
                        // changes.
                        boolean changed = composer.changed(navigator);
                        Object onBack = composer.rememberedValue();
                        if (changed || onBack == empty) {
                            NavLambda lambda = new NavLambda(3);
                            onBack = lambda;
                            lambda.firstCapture = navigator;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onBack);
                        }
                        ResultHelper.screen(screenEntry, (ValueSupplier2) onBack, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12 draws the top bar with two remembered handlers. Back is NavLambda 5
                    // on the navigator; the action is ActionLambda 27 on the target and the
                    // navigator.
                    Navigator navigator = (Navigator) this.firstCapture;
                    NavTarget target = (NavTarget) this.secondCapture;
                    TopBarScope scope = (TopBarScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    int mode = MainActivity.MODE_DEFAULT;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : direction != 0)) {
                        boolean backChanged = composer.changed(navigator);
                        Object onBack = composer.rememberedValue();
                        // Each handler has its own slot and its own change test, so a new target
                        // rebuilds only the action handler, while a new navigator rebuilds both.
                        if (backChanged || onBack == empty) {
                            NavLambda lambda = new NavLambda(5);
                            onBack = lambda;
                            lambda.firstCapture = navigator;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onBack);
                        }
                        ValueSupplier2 back = (ValueSupplier2) onBack;
                        boolean actionChanged = composer.changedInstance(target) | composer.changed(navigator);
                        Object onAction = composer.rememberedValue();
                        if (actionChanged || onAction == empty) {
                            ActionLambda lambda = new ActionLambda(27);
                            onAction = lambda;
                            lambda.firstCapture = target;
                            lambda.secondCapture = navigator;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onAction);
                        }
                        Widgets.topBar(true, back, (ValueSupplier2) onAction, composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Case 13 draws a button label at 16 sp in semi-bold. The longer text appears
                    // only when both captured Boolean states are true, and the shorter one
                    // otherwise.
                    ObservableState2 firstState = (MutableState) this.firstCapture;
                    ObservableState2 secondState = (MutableState) this.secondCapture;
                    Sizer sizer = (Sizer) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    sizer.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : direction != 0)) {
                        // Because of &&, secondState is read only when firstState is true. Either
                        // state holding null throws NullPointerException on booleanValue.
                        ResultHelper.text(((Boolean) firstState.getValue()).booleanValue()
                                && ((Boolean) secondState.getValue()).booleanValue() ? "完成并进入" : "完成", null, 0L,
                                ProcessParser.sp(16), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Chooses the snap target from the fling velocity and the current offset.
                    DragStateTracker tracker = (DragStateTrackerImpl) this.firstCapture;
                    // The layout direction is compared with Ltr; only a non-Ltr value on a
                    // non-vertical layout flips forward.
                    LayoutDirection threadConfig = (LayoutDirection) this.secondCapture;
                    // param1 is the fling velocity, and param2 and param3 are the two candidate
                    // targets; the body always returns one of those two, or 0 if... no: it always
                    // returns one of the two, boxed as a Float.
                    float velocity = (Float) param1;
                    float lowerBound = (Float) param2;
                    float upperBound = (Float) param3;
                    boolean forward = ReflectUtils.isForward(tracker, velocity);
                    // On a horizontal layout that is not left-to-right, forward is inverted, so
                    // the same velocity sign leads to the opposite bound; vertical layouts are
                    // never flipped.
                    if (tracker.layout().orientation != Axis.Vertical && threadConfig != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int itemSize = tracker.layout().itemSize;
                    float offset;
                    // A zero item size yields offset 0 instead of a float division by zero, which
                    // would give Infinity or NaN; offset and fraction are then both 0.
                    if (itemSize == 0) {
                        offset = 0.0F;
                    } else {
                        offset = ReflectUtils.currentOffset(tracker) / itemSize;
                    }
                    // Takes the fractional part while keeping its sign, because the int cast
                    // truncates toward zero. For example, 2.7 gives 0.7 and -2.7 gives -0.7.
                    float fraction = offset - (int) offset;
                    DensityInfo density = tracker.density;
                    // A speed at or above 400 converted by the tracker's density counts as a
                    // fling, since only a strictly smaller speed is excluded. Positive velocity
                    // sets direction 1; zero or negative sets 2.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    // Without a fling, a fraction beyond half an item snaps by the forward flag:
                    // forward takes upperBound and backward takes lowerBound.
                    if (direction == 0) {
                        if (Math.abs(fraction) > 0.5F) {
                            if (!forward) {
                                result = lowerBound;
                            } else {
                                result = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(offset);
                            DensityInfo thresholdDensity = tracker.density;
                            SnapPosition snapPosition = SnapPositions.DEFAULT;
                            // Otherwise the offset is compared with min(toPx(56), viewport / 2)
                            // divided by the viewport. At or past that value, forward picks
                            // lowerBound; below it, the bound nearer zero wins. For example,
                            // viewport 1000 px and toPx(56) = 147 give 0.147, and offset 0.1 with
                            // bounds -0.3 and 0.7 picks -0.3. A zero viewport makes the threshold
                            // NaN, so the nearer-zero rule applies.
                            if (absOffset >= Math.abs(Math.min(thresholdDensity.toPx(56.0F), tracker.viewportSize() / 2.0F)
                                    / tracker.viewportSize()) ? forward
                                    : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                result = lowerBound;
                            } else {
                                result = upperBound;
                            }
                        }
                    } else if (direction != 1) {
                        // A fling ignores forward and the offset: direction 2 returns lowerBound
                        // and direction 1 returns upperBound.
                        if (direction == 2) {
                            result = lowerBound;
                        }
                    } else {
                        result = upperBound;
                    }
                    return result;
                }
            case 15:
                {
                    // Case 15 returns a modifier that follows an animated offset. The supplier's
                    // target is held in state, an AnimatedValue tracks it, a launched effect
                    // drives the animation, and applyOffset turns a supplier of the current offset
                    // into the modifier.
                    ValueSupplier2 targetSupplier = (ValueSupplier2) this.firstCapture;
                    ActionCallback applyOffset = (ActionCallback) this.secondCapture;
                    ShapeSpec modifier = (ShapeSpec) param1;
                    // param3 is only unboxed and null-checked. No flags gate this body, so it
                    // always emits its replace group.
                    ComposerState composer = (ComposerState) param2;
                    ((Integer) param3).getClass();
                    // Opens the replace group that the end(false) before the return closes. The
                    // four rememberedValue reads inside always run in the same order.
                    composer.startReplaceGroup(759876635);
                    Object rememberedState = composer.rememberedValue();
                    // The state is created only while the slot is empty, from the first
                    // targetSupplier seen; no change check follows, so a later supplier is not
                    // picked up.
                    if (rememberedState == empty) {
                        rememberedState = ResultHelper.stateOf(targetSupplier);
                        composer.updateRememberedValue(rememberedState);
                    }
                    ObservableState2 targetState = (ObservableState2) rememberedState;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        // The animation starts from the state's current packed offset, boxed, with
                        // the converter and the boxed visibility threshold.
                        PackedOffset initial = PackedOffset.box(((PackedOffset) targetState.getValue()).packed);
                        ActionPair converter = OffsetConverters.CONVERTER;
                        PackedOffset threshold = PackedOffset.box(OffsetConverters.VISIBILITY_THRESHOLD);
                        rememberedAnimation = new AnimatedValue(initial, converter, threshold, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    AnimatedValue animation = (AnimatedValue) rememberedAnimation;
                    boolean animationChanged = composer.changedInstance(animation);
                    Object effect = composer.rememberedValue();
                    // The effect block closes over the target state and the animation, and is
                    // rebuilt when the animation instance differs or the slot is empty.
                    if (animationChanged || effect == empty) {
                        effect = new EffectBlock(targetState, animation, null, 21);
                        composer.updateRememberedValue(effect);
                    }
                    // Launched with Unit as its key, a value that is identical on every pass.
                    ComposeEffects.launchedEffect((ContentLambda) effect, composer, unit);
                    AnimationStateData animationState = animation.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object offsetSupplier = composer.rememberedValue();
                    // The offset supplier is rebuilt when the animation's state object changes,
                    // and hands that state to OffsetLambda 0.
                    if (stateChanged || offsetSupplier == empty) {
                        OffsetLambda lambda = new OffsetLambda(0);
                        offsetSupplier = lambda;
                        lambda.firstCapture = animationState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(offsetSupplier);
                    }
                    // applyOffset receives a supplier rather than a value; its result is cast to
                    // ShapeSpec and becomes this body's return value.
                    ShapeSpec offsetModifier = (ShapeSpec) applyOffset.invoke((ValueSupplier2) offsetSupplier);
                    composer.end(false);
                    return offsetModifier;
                }
            case 16:
                {
                    // Case 16 draws two action items and passes the captured suppliers straight in
                    // as click handlers, with nothing remembered.
                    ValueSupplier2 onPermissions = (ValueSupplier2) this.firstCapture;
                    ValueSupplier2 onAbout = (ValueSupplier2) this.secondCapture;
                    CardScope scope = (CardScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : direction != 0)) {
                        SettingItems.actionItem("权限配置向导", "重新检查所需应用权限", Widgets.PERMISSIONS_ICON, null,
                                onPermissions, composer, 199686, 3542);
                        SettingItems.actionItem("关于 XMillet", "1.2.1(1210)", Widgets.ABOUT_ICON, null, onAbout, composer,
                                196614, 3542);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Resolves the span's font and applies it as a typeface span.
                    Spannable spannable = (Spannable) this.firstCapture;
                    // param1 is the span style, and param2 and param3 are the start and end
                    // offsets within the captured spannable.
                    FontResolver resolver = (FontResolver) this.secondCapture;
                    SpanStyleInfo style = (SpanStyleInfo) param1;
                    int start = (Integer) param2;
                    int end = (Integer) param3;
                    FontFamilySpec family = style.fontFamily;
                    TextWeight weight = style.fontWeight;
                    // A missing weight falls back to normal. A missing style falls back to 0, the
                    // unchanged value of direction, and a missing synthesis falls back to 65535.
                    // The resolver then returns the Typeface.
                    TextWeight resolvedWeight = weight == null ? TextWeight.normal : weight;
                    FontStyleValue fontStyle = style.fontStyle;
                    FontStyleValue resolvedStyle = FontStyleValue.box(fontStyle != null ? fontStyle.value : direction);
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    Typeface typeface = (Typeface) resolver.resolve(family, resolvedWeight, resolvedStyle,
                            FontSynthesisValue.box(synthesis != null ? synthesis.value : 65535));
                    // The resolved Typeface becomes CustomSpan 1's first capture and is fenced
                    // before the span is attached.
                    CustomSpan span = new CustomSpan(1);
                    span.firstCapture = typeface;
                    VarHandle.storeStoreFence();
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at
                    // either edge does not join the span.
                    spannable.setSpan(span, start, end, 33);
                    return unit;
                }
            default:
                {
                    // Runs for any caseIndex outside 0 to 17 and draws the chart from the
                    // snapshot's entries and labels with the captured colors.
                    FreezeStatsSnapshot snapshot = (FreezeStatsSnapshot) this.firstCapture;
                    ChartColors colors = (ChartColors) this.secondCapture;
                    FormatScope scope = (FormatScope) param1;
                    ComposerState composer = (ComposerState) param2;
                    int flags = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        StatsUi.chart(snapshot.chartEntries, snapshot.chartLabels, colors, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
