/*
 * Composable modifier factory that keeps one interaction source across recompositions. It builds
 * an indication modifier from typography and chains a click modifier that uses expanded and
 * config.
 */
package unnamed;

public final class StateProvider implements ComposableFunction3 {
    public ValueTransform typography;
    public boolean expanded;
    public ValueSupplier2 config;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ShapeSpec shapeSpec = (ShapeSpec) obj;
        ComposerState composerState = (ComposerState) obj2;
        ((Number) obj3).intValue();
        composerState.startGroup(-1525724089);
        Object remembered = composerState.rememberedValue();
        // The interaction source is created only when the slot holds the EMPTY marker, and it is
        // reused on later calls.
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = InteractionSources.create();
            composerState.updateRememberedValue(remembered);
        }
        Fetcher horizontalPagerMeasurePolicy = (Fetcher) remembered;
        ShapeSpec result = IndicationModifiers.create(horizontalPagerMeasurePolicy, this.typography).then(new ClickModifier(horizontalPagerMeasurePolicy, null, false, this.expanded, null, null, this.config));
        composerState.endGroup(false);
        return result;
    }
}
