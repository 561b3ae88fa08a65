/*
 * LayerPainter that draws first and then second with identical arguments, so second is painted
 * over first. It reports first's offsets as its own, and enabled is a plain field set from
 * outside.
 */
package unnamed;

public final class CombinedPainter implements LayerPainter {
    public LayerPainter first;
    public LayerPainter second;
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void draw(DrawScope scope, Density density, Coordinates painter, ActionCallback callback, int i) {
        scope.getClass();
        density.getClass();
        this.first.draw(scope, density, painter, callback, i);
        this.second.draw(scope, density, painter, callback, i);
    }

    @Override
    public final float getOffsetX() {
        return this.first.getOffsetX();
    }

    @Override
    public final float getOffsetY() {
        return this.first.getOffsetY();
    }
}
