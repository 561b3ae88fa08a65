/*
 * Composable body that emits a layout node and renders a surface inside it. The surface's content
 * is a ListItemContent that carries the captured colors, items and callbacks. invoke follows the
 * changed-mask protocol: it first records whether scope changed, then either builds the node and
 * its content or skips to the end of the group. The node's measure policy, local map, key hash and
 * modifier are set through HookInstaller.emitIfChanged after the node is created or reused.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class ListItemComposable implements ComposableFunction3 {
    public ZoomingPainter modifier;
    public boolean enabled;
    public ValueSupplier2 onClick;
    public ModifierChain shape;
    public FlingState colors;
    public float elevation;
    public MutableState interactionSource;
    public AnimationSpecHolder onSelect;
    public List items;
    public ActionCallback content;

    @Override
    public final Object invoke(Object $this$styled, Object $composer, Object $changed) {
        InsetScope scope = (InsetScope) $this$styled;
        ComposerState composer = (ComposerState) $composer;
        int changed = (Integer) $changed;
        // When bits 1–2 (mask 6) carry no information yet, they are filled in: 4 if the composer
        // reports scope as changed, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal 18. For example,
        // changed=18 masks to 18, giving false, while changed=20 masks to 16, giving true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ShapeSpec base = BaseModifier.EMPTY;
            ZoomingPainter modifier = this.modifier;
            // A null modifier leaves the base EMPTY modifier as it is.
            ShapeSpec styled = modifier != null ? ShapeSpecUtils.combine(base, modifier) : base;
            BoxMeasurePolicy surfaceAlignment = BoxLayouts.measurePolicy(BugReportGenerator.alignTopStart, false);
            int state = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap scope2 = composer.currentLocalMap();
            ShapeSpec finalModifier = ArrayFactory.materialize(composer, styled);
            composer.startReusableNode();
            // A new node is created with the default factory while the composer is inserting;
            // otherwise the existing node is reused. The emits that follow set properties on that
            // node, so they must come after this step.
            if (composer.inserting) {
                composer.createNode(NodeFactories.DEFAULT);
            } else {
                composer.useNode();
            }
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_22_ARG, composer, surfaceAlignment);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_21_ARG, composer, scope2);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composer, Integer.valueOf(state));
            HookInstaller.emitNoop(composer);
            HookInstaller.emitIfChanged(BugReportGenerator.KIND_20_ARG, composer, finalModifier);
            // Only the top padding is non-zero: the scope's top inset plus 6. For example, a top
            // of 24 gives 30.
            PaddingSpec tweenSpec = AnimationFactory.create(0.0f, scope.getTop() + 6.0f, 0.0f, 0.0f, 13);
            ListItemContent content = new ListItemContent();
            content.colors = this.colors;
            content.scope = scope;
            content.elevation = this.elevation;
            content.interactionSource = this.interactionSource;
            content.onSelect = this.onSelect;
            content.items = this.items;
            content.content = this.content;
            // This fence keeps the field writes to content from being reordered after the stores
            // that hand content to rememberRestartScope and render.
            VarHandle.storeStoreFence();
            ComposeRenderer.render(this.enabled, this.onClick, null, this.shape, tweenSpec, null, 0L, 0.0f, null, null,
                    PowerRestrictionUtils.rememberRestartScope(754660182, content, composer), composer, 4096, 2020);
            // Closes the node opened by startReusableNode; the skip branch instead jumps to the
            // group end.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
