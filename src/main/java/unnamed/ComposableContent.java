/*
 * Composable content that draws a decorated box holding a horizontal row, then calls baseContent
 * inside the row. When the changed bits say nothing needs to render, the composer skips to the
 * group end. Otherwise it remembers a click handler once, builds the box modifier, and emits two
 * nested layout nodes, box then row. It sets each node's measure policy, locals, key hash and
 * modifier, then closes both groups. All inputs are mutable fields read at the start of apply.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements FreezeCallback {
    public ShapeSpec contentState;
    public long elevationSeed;
    public float alphaValue;
    public Fetcher shapeSpec;
    public ValueTransform colorSpec;
    public boolean enabled;
    public ValueSupplier2 borderSpec;
    public ShapeSpec overlayState;
    public ContentLambda baseContent;

    /**
     * changed is the composer's change bitmask. Bit 0 goes straight to shouldRender, and the low
     * two bits equal to 2 (for example changed = 2) mark the call as skippable. Any other value
     * forces rendering.
     */
    @Override
    public final Object apply(final Object obj, final Object obj2) {
        final ShapeSpec contentState = this.contentState;
        final long elevationSeed = this.elevationSeed;
        final float alphaValue = this.alphaValue;
        final Fetcher shapeSpec = this.shapeSpec;
        final ValueTransform colorSpec = this.colorSpec;
        final boolean enabled = this.enabled;
        final ValueSupplier2 borderSpec = this.borderSpec;
        final ShapeSpec overlayState = this.overlayState;
        final ContentLambda baseContent = this.baseContent;
        final ComposerState rd = (ComposerState) obj;
        final int changed = (Integer) obj2;
        if (rd.shouldRender(changed & 0x1, (changed & 0x3) != 0x2)) {
            // The DozeStateHandler is created only on the first composition, when the slot holds
            // the EMPTY marker. Later recompositions reuse the stored instance, so semantics see
            // the same callback.
            Object o = rd.rememberedValue();
            if (o == ComposerMarkers.EMPTY) {
                o = new DozeStateHandler(2);
                rd.updateRememberedValue(o);
            }
            // The modifier is built inside-out. First come the semantics with the remembered
            // handler, then the background with alpha and elevation, then the handler wrapper with
            // shape, color, enabled flag and border.
            final ShapeSpec a3 = AppUtilKt.wrapWithHandler(
                    BackgroundModifiers.decorate(alphaValue, 0, elevationSeed, rd, SemanticsModifiers.withProperties(contentState, false, (ActionCallback) o)),
                    shapeSpec, colorSpec, enabled, borderSpec, 24);
            final MeasurePolicy d = BoxLayouts.measurePolicy(BugReportGenerator.alignTopStart, true);
            final int hashCode = Long.hashCode(rd.compositeKeyHash);
            final CompositionLocalMap l = rd.currentLocals();
            final ShapeSpec l2 = ArrayFactory.materialize(rd, a3);
            // A node is created when the composer is inserting and reused when it is recomposing.
            // The same pattern is repeated for the inner row.
            rd.startNode();
            final boolean inserting = rd.inserting;
            final NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                rd.createNode(factory);
            } else {
                rd.reuseNode();
            }
            final NodeUpdater setMeasurePolicy = BugReportGenerator.setMeasurePolicy;
            // Each emitIfChanged writes a property only when its value differs from the last one.
            // The order is measure policy, locals, key hash, then modifier after finishUpdates.
            HookInstaller.emitIfChanged(setMeasurePolicy, rd, d);
            final NodeUpdater setLocals = BugReportGenerator.setLocals;
            HookInstaller.emitIfChanged(setLocals, rd, l);
            final Integer keyHash = hashCode;
            final NodeUpdater setKeyHash = BugReportGenerator.setKeyHash;
            HookInstaller.emitIfChanged(setKeyHash, rd, keyHash);
            HookInstaller.finishUpdates(rd);
            final NodeUpdater setModifier = BugReportGenerator.setModifier;
            HookInstaller.emitIfChanged(setModifier, rd, l2);
            // The row lays out its children with start arrangement and center alignment, and both
            // are passed in as fixed values.
            final RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, BugReportGenerator.biasCenterHorizontal, rd, 54);
            final int hashCode2 = Long.hashCode(rd.compositeKeyHash);
            final CompositionLocalMap l3 = rd.currentLocals();
            final ShapeSpec l4 = ArrayFactory.materialize(rd, overlayState);
            rd.startNode();
            if (rd.inserting) {
                rd.createNode(factory);
            } else {
                rd.reuseNode();
            }
            HookInstaller.emitIfChanged(setMeasurePolicy, rd, rowPolicy);
            HookInstaller.emitIfChanged(setLocals, rd, l3);
            LogFormat.applyKeyHash(hashCode2, rd, setKeyHash, rd);
            HookInstaller.emitIfChanged(setModifier, rd, l4);
            final Integer b3 = 6;
            // The content receives the row scope and a changed value of 6.
            baseContent.invoke(ChipRowScope.INSTANCE, rd, b3);
            // Two endGroup calls close the row node and then the box node, matching the two
            // startNode calls. Dropping one would leave the composer's groups unbalanced.
            rd.endGroup(true);
            rd.endGroup(true);
        }
        else {
            rd.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Invoked with a layout scope first (a Box's content): the content does not use the scope. */
    public final Object invoke(Object scope, Object composer, Object changed) {
        return apply(composer, changed);
    }
}
