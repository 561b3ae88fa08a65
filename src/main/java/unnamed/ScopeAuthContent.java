/*
 * Composable body of a status and scope panel. It lays out a column capped at maxHeight,
 * containing a status card, a scrolling list of items, an optional row with scope-authorization
 * and hot-reload buttons, and a bottom row with recheck and done buttons. Button callbacks come
 * from the fields, and the done button also runs a dismiss action read from a composition local.
 * Remembered lambdas are rebuilt only when their inputs change. Each optional branch opens its own
 * group, so the composition's structure stays aligned between recompositions.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class ScopeAuthContent implements SuspendFunction2 {
    public float maxHeight;
    public CheckStatus status;
    public int statusKind;
    public int statusLevel;
    public List items;
    public ValueSupplier2 onAuthorizeScope;
    public ScopeState scopeState;
    public ValueSupplier2 onHotReload;
    public ValueSupplier2 onRecheck;
    public ValueSupplier2 onDone;

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerState composerState = (ComposerState) obj;
        int intValue = (Integer) obj2;
        HorizontalBias horizontal = BugReportGenerator.biasCenterHorizontal;
        // Bit 0 of the changed flags, and whether the low two bits equal 2, decide whether this
        // body must run. When nothing changed, the whole group is skipped and the previous output
        // is kept.
        if (!composerState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composerState.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ValueSupplier2 dismiss = (ValueSupplier2) composerState.consume(ActionLocals.current);
        ShapeSpec shapeSpec = SizeModifiers.fillWidth;
        // Full width, with height between 0 and maxHeight, then padding with only the second side
        // value set to 4.
        ShapeSpec wrapped = AnimationFactory.padding(SizeModifiers.heightIn(shapeSpec, 0.0f, this.maxHeight, 1), 0.0f, 4.0f, 0.0f, 0.0f, 13);
        ColumnPolicy policy = ColumnPolicies.measurePolicy(Arrangements.defaultVertical, BugReportGenerator.biasTop, composerState, 0);
        int groupHash = Long.hashCode(composerState.compoundKeyHash);
        CompositionLocalMap block = composerState.currentLocals();
        ShapeSpec wrapped2 = ArrayFactory.materialize(composerState, wrapped);
        // Creates a new layout node on first composition, or reuses the existing one on
        // recomposition; this sequence must be the same on every pass.
        composerState.startReusableNode();
        if (composerState.inserting) {
            composerState.createNode(NodeFactories.layoutNode);
        } else {
            composerState.useNode();
        }
        // These four calls apply the measure policy, the composition locals, the group hash and
        // the materialized modifier to the current node, each only when it changed.
        HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, policy);
        HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, block);
        Integer key = groupHash;
        HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, key);
        HookInstaller.emitNoop(composerState);
        HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, wrapped2);
        ComposeSupport.ServiceStatusCard(this.status, this.statusKind, this.statusLevel, composerState, 0);
        HookInstaller.emitNavigationIcon(composerState, SizeModifiers.height(BaseModifier.empty, 12.0f));
        // The list takes weight 1, so it fills the space left between the status card and the
        // button rows.
        ShapeSpec weighted = shapeSpec.then(new WeightModifier(1.0f, false));
        SpacedArrangement spacing = Arrangements.spacedBy(10.0f);
        List scrollableState = this.items;
        // ItemsContent is recreated only when the items list changes or nothing is remembered yet;
        // an unchanged list reuses the same content lambda.
        boolean changed = composerState.changed(scrollableState);
        Object rememberedValue = composerState.rememberedValue();
        ComposerMarkers emptyMarker = ComposerMarkers.EMPTY;
        if (changed || rememberedValue == emptyMarker) {
            ItemsContent itemsContent = new ItemsContent(1);
            itemsContent.items = scrollableState;
            VarHandle.storeStoreFence();
            rememberedValue = itemsContent;
            composerState.updateRememberedValue(itemsContent);
        }
        LazyLists.lazyColumn(weighted, null, null, spacing, null, null, false, null, (ActionCallback) rememberedValue, composerState, 24576, 494);
        HookInstaller.emitNavigationIcon(composerState, SizeModifiers.height(BaseModifier.empty, 14.0f));
        // Each extra button needs its callback, an available scopeState and a non-empty list. If
        // neither button qualifies, the whole row and its trailing spacer are left out.
        boolean showScope = this.onAuthorizeScope != null && this.scopeState.available && !this.scopeState.scopes().isEmpty();
        boolean showHotReload = this.onHotReload != null && this.scopeState.available && !this.scopeState.hotReloadTargets().isEmpty();
        if (showScope || showHotReload) {
            composerState.startGroup(1559452990);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(10.0f), horizontal, composerState, 54);
            int rowGroupHash = Long.hashCode(composerState.compoundKeyHash);
            CompositionLocalMap rowBlock = composerState.currentLocals();
            ShapeSpec rowWrapped = ArrayFactory.materialize(composerState, shapeSpec);
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(NodeFactories.layoutNode);
            } else {
                composerState.useNode();
            }
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, rowPolicy);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, rowBlock);
            LogFormat.applyGroupKey(rowGroupHash, composerState, BugReportGenerator.KIND_23_ARG, composerState);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, rowWrapped);
            // The empty group in the else branch keeps the slot layout the same whichever buttons
            // are shown.
            if (showScope) {
                composerState.startGroup(-1754141581);
                Buttons.button("授权作用域", this.onAuthorizeScope, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composerState, 6, 4088);
                composerState.endGroup(false);
            } else {
                composerState.startGroup(-1753885955);
                composerState.endGroup(false);
            }
            if (showHotReload) {
                composerState.startGroup(-1753826931);
                // The label carries the target count; for example, three targets give text ending
                // in (3).
                Buttons.button(LogFormat.surround(this.scopeState.hotReloadTargets().size(), "热重载 (", ")"), this.onHotReload, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composerState, 0, 4088);
                composerState.endGroup(false);
            } else {
                composerState.startGroup(-1753534787);
                composerState.endGroup(false);
            }
            // Closes the row node; the 10-high spacer then follows before the optional group ends.
            composerState.endGroup(true);
            HookInstaller.emitNavigationIcon(composerState, SizeModifiers.height(BaseModifier.empty, 10.0f));
            composerState.endGroup(false);
        } else {
            composerState.startGroup(1560435132);
            composerState.endGroup(false);
        }
        RowPolicy rowPolicy2 = RowLayout.measurePolicy(Arrangements.defaultHorizontal, horizontal, composerState, 54);
        int rowGroupHash2 = Long.hashCode(composerState.compoundKeyHash);
        CompositionLocalMap rowBlock2 = composerState.currentLocals();
        ShapeSpec rowWrapped2 = ArrayFactory.materialize(composerState, shapeSpec);
        composerState.startReusableNode();
        if (composerState.inserting) {
            composerState.createNode(NodeFactories.layoutNode);
        } else {
            composerState.useNode();
        }
        HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composerState, rowPolicy2);
        HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composerState, rowBlock2);
        LogFormat.applyGroupKey(rowGroupHash2, composerState, BugReportGenerator.KIND_23_ARG, composerState);
        HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composerState, rowWrapped2);
        Buttons.button("重新检测", this.onRecheck, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composerState, 6, 4088);
        HookInstaller.emitNavigationIcon(composerState, SizeModifiers.width(BaseModifier.empty, 12.0f));
        // DoneAction is rebuilt when either the onDone callback or the dismiss action changes
        // identity. The non-short-circuit or evaluates both sides, so each changedInstance call
        // records its slot on every pass.
        boolean doneChanged = composerState.changedInstance(this.onDone) | composerState.changedInstance(dismiss);
        Object rememberedValue2 = composerState.rememberedValue();
        if (doneChanged || rememberedValue2 == emptyMarker) {
            DoneAction doneAction = new DoneAction(0);
            doneAction.action = this.onDone;
            doneAction.dismiss = dismiss;
            VarHandle.storeStoreFence();
            rememberedValue2 = doneAction;
            composerState.updateRememberedValue(doneAction);
        }
        Buttons.button("完成", (ValueSupplier2) rememberedValue2, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, ButtonStyles.alternate(composerState), null, null, composerState, 6, 3960);
        // The first call closes the bottom row node and the second closes the outer column node
        // opened above.
        composerState.endGroup(true);
        composerState.endGroup(true);
        return Unit.INSTANCE;
    }
}
