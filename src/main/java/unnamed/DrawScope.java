package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawing at one level of a node: the Android canvas, the level's size in px and the density.
 * Colours are packed longs with the sRGB ARGB int in the high 32 bits.
 */
public final class DrawScope implements DrawTarget, EventContext {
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
        this.d = new DrawScopeContext();
        this.d.canvas = canvas;
        this.d.size = getSize();
        this.d.transform = new TransformOps(this.d);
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

    /** The level's size as a packed float pair: width bits high, height bits low. */
    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /**
     * Draws a circle of {@code radius} px around {@code center} (a packed float offset), filled,
     * or stroked when {@code style} is given. The mask marks the defaulted parameters, which
     * are not passed.
     */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        Paint p = scope.fill(color);
        if (style != null) {
            style.apply(p);
        }
        float r = (mask & 2) != 0 ? Math.min(scope.width, scope.height) / 2f : radius;
        float cx = (mask & 4) != 0 ? scope.width / 2f : x(center);
        float cy = (mask & 4) != 0 ? scope.height / 2f : y(center);
        scope.canvas.drawCircle(cx, cy, r, p);
    }

    /**
     * Fills a rectangle at {@code topLeft} of {@code size} (packed floats). Mask bit 2 defaults the
     * top left to the origin and bit 4 the size to the rest of the level; bit 8 leaves the alpha
     * at 1, otherwise {@code alpha} multiplies the colour's alpha.
     */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int style, int mask) {
        float left = (mask & 2) != 0 ? 0f : x(topLeft);
        float top = (mask & 2) != 0 ? 0f : y(topLeft);
        float w = (mask & 4) != 0 ? scope.width - left : x(size);
        float h = (mask & 4) != 0 ? scope.height - top : y(size);
        Paint p = scope.fill(color);
        if ((mask & 8) == 0) {
            p.setAlpha(Math.round(p.getAlpha() * Math.max(0f, Math.min(1f, alpha))));
        }
        scope.canvas.drawRect(left, top, left + w, top + h, p);
    }

    /**
     * Fills a rectangle with brush's colour; style (a fill) and colorFilter are not read here.
     * The mask is that of drawRect with a colour.
     */
    public static void drawRect(DrawScope scope, SolidBrush brush, long topLeft, long size, float alpha, ArrayFactory style, int colorFilter, int mask) {
        drawRect(scope, brush.value, topLeft, size, alpha, 0, mask);
    }

    /** Fills a rectangle with brush (a SolidBrush); the mask is that of drawRect with a colour. */
    public static void drawRectBrush$default(DrawScope scope, Brush brush, long topLeft, long size, float alpha, int style, int mask) {
        drawRect(scope, ((SolidBrush) brush).value, topLeft, size, alpha, style, mask);
    }

    /**
     * What drawContent draws: the content under this level, when the scope was given it (a
     * draw-with-content element). A plain level's scope has none, because the coordinator draws
     * the content itself after the level's elements.
     */
    public Runnable content;

    /** Draws the content under this level (see content); nothing when there is none. */
    public void drawContent() {
        Runnable c = this.content;
        if (c != null) {
            c.run();
        }
    }

    /** drawContent under the short name the draw-with-content nodes call. */
    public void b() {
        drawContent();
    }

    /** The draw context of this scope (see getDrawContext). */
    public final DrawScopeContext d;

    /**
     * The draw context of this scope: its canvas, its size and a transform of that canvas. A
     * transformed draw changes the size the context reports until it restores it.
     */
    public CacheCommitter getDrawContext() {
        return d;
    }

    private CanvasState canvasState;

    /** This scope's canvas with its transform and size, as a DrawTarget. */
    @Override
    public CanvasState getCanvas() {
        if (canvasState == null) {
            canvasState = new CanvasState(canvas, getSize());
        }
        return canvasState;
    }

    /** The draw context, as an EventContext's session. */
    @Override
    public CacheCommitter getSession() {
        return getDrawContext();
    }

    /** Moves what is drawn after this call sideways by dx px (a layer's translationX). */
    public void translate(float dx) {
        canvas.translate(dx, 0f);
    }
}
