package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners: a radius in dp, or a percentage of the shorter side (50 %
 * makes a pill or circle). A radius of 0 is a plain rectangle.
 */
public final class CornerShape {
    public final float radiusDp;
    public final float percent;

    public CornerShape(float radiusDp, float percent) {
        this.radiusDp = radiusDp;
        this.percent = percent;
    }

    /** The corner radius in px for a shape of the given size. */
    public float radiusPx(float width, float height, float density) {
        float r = percent > 0 ? Math.min(width, height) * percent / 100f : radiusDp * density;
        return Math.min(r, Math.min(width, height) / 2f);
    }

    /** The outline of the shape at the given size. */
    public Path toPath(float width, float height, float density) {
        Path path = new Path();
        float r = radiusPx(width, height, density);
        path.addRoundRect(new RectF(0, 0, width, height), r, r, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && ((CornerShape) other).radiusDp == radiusDp
                && ((CornerShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radiusDp) * 31 + Float.hashCode(percent);
    }
}
