package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawing at one level of a node: the Android canvas, the level's size in px and the density.
 * Colours are packed longs with the sRGB ARGB int in the high 32 bits.
 */
public final class DrawScope {
    public final Canvas canvas;
    public final int width;
    public final int height;
    public final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, int width, int height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** The ARGB int of a packed colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** A paint for filling with {@code color}. */
    public Paint fill(long color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(argb(color));
        return paint;
    }

    /** Fills the whole level with {@code color} in {@code shape}. */
    public void drawShape(long color, CornerShape shape) {
        Paint p = fill(color);
        float r = shape == null ? 0f : shape.radiusPx(width, height, density);
        if (r <= 0f) {
            canvas.drawRect(0, 0, width, height, p);
        } else {
            canvas.drawRoundRect(0, 0, width, height, r, r, p);
        }
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
