/*
 * Emits one layout node that wraps a content block shown or hidden according to visibleState. The
 * captured fields are first copied to locals and the change bits for scope are worked out. When
 * the composer says the body must run, the code builds the node's modifier, measure policy and
 * locals. It then remembers an enter callback keyed on key and hands a ContentLambda4, carrying
 * scope, key and the other captured fields, to ComposeRenderer.render. When the body is skipped,
 * the composer jumps to the group end and the node is left as it was.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class BatteryStatusBlock implements ComposableFunction3 {
    public ZoomingPainter modifier;
    public ValueSupplier2 key;
    public ModifierChain colors;
    public MutableState visibleState;
    public FlingState alignment;
    public float elevation;
    public ActionCallback shape;
    public MutableState offsetState;
    public int flags;
    public List items;
    public int count;
    public int position;
    public List children;
    public FreezeCallback content;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ZoomingPainter modifier = this.modifier;
        ValueSupplier2 key = this.key;
        ModifierChain colors = this.colors;
        MutableState visibleState = this.visibleState;
        FlingState alignment = this.alignment;
        float elevation = this.elevation;
        ActionCallback shape = this.shape;
        MutableState offsetState = this.offsetState;
        int flags = this.flags;
        List items = this.items;
        int count = this.count;
        int position = this.position;
        List children = this.children;
        FreezeCallback content = this.content;
        ContentScope scope = (ContentScope) scopeObj;
        ComposerState composer = (ComposerState) composerObj;
        int changed = (Integer) changedObj;
        scope.getClass();
        // When bits 2 and 4 of changed are both clear, the caller gave no verdict for scope, so
        // the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the bits picked out by mask 0x13 equal 18, that is, bits 2 and 16
        // set and bit 1 clear; bit 1 is passed on as well.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ShapeSpec background = BaseModifier.EMPTY;
            // A null modifier leaves the background as the empty base modifier.
            if (modifier != null) {
                background = ShapeSpecUtils.combine(background, modifier);
            }
            MeasurePolicy measurePolicy = BoxLayouts.create(BugReportGenerator.alignTopStart, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentLocals = composer.currentLocals();
            ShapeSpec surfaceScope = ArrayFactory.materialize(composer, background);
            NodeDefaults.instance.getClass();
            composer.startReusableNode();
            // Each path enters exactly one node, a new layoutNode while inserting and otherwise
            // the node already in the slot; endNode(true) below closes it.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composer, measurePolicy);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composer, currentLocals);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composer, compoundKeyHash);
            HookInstaller.emitNoop(composer);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composer, surfaceScope);
            boolean visible = (Boolean) visibleState.getValue();
            // The content is pushed down by the scope height plus 6, so a height of 40 gives an
            // offset of 46.
            PaddingSpec offsetSpec = AnimationFactory.paddingOf(0.0F, scope.getHeight() + 6.0F, 0.0F, 0.0F, 13);
            boolean keyChanged = composer.changed(key);
            Object cached = composer.rememberedValue();
            // The enter callback is rebuilt only when key differs from the last composition or
            // nothing has been stored yet, so an unchanged key reuses the cached instance.
            if (keyChanged || cached == ComposerMarkers.EMPTY) {
                StateCallbackLambda newLambda = new StateCallbackLambda(1);
                newLambda.callback = key;
                newLambda.state = visibleState;
                // The fence orders the field writes before the lambda is handed to the composer's
                // slot.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(newLambda);
                cached = newLambda;
            }
            ValueSupplier2 onEnter = (ValueSupplier2) cached;
            ContentLambda4 slot = new ContentLambda4();
            slot.density = alignment;
            slot.style = scope;
            slot.weight = elevation;
            slot.onClick = shape;
            slot.shape = offsetState;
            slot.count = flags;
            slot.items = items;
            slot.index = count;
            slot.mode = position;
            slot.labels = children;
            slot.content = key;
            slot.parent = content;
            VarHandle.storeStoreFence();
            ComposeRenderer.render(visible, onEnter, null, colors, offsetSpec, null, 0L, 0F, null, null, PowerRestrictionUtils.rememberRestartScope(1195827988, slot, composer), composer, 4096, 2020);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
