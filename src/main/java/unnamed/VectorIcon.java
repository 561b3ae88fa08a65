package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import java.util.Collections;
import java.util.List;

/**
 * A vector icon: paths in a viewport, drawn scaled to the size the icon gets. {@link IconBuilder}
 * builds one from the path commands of the icon definitions (ArrowIcons, IconFactory, …).
 * Drawing with a tint paints every path in the tint colour (the Icon composable's tint).
 */
public final class VectorIcon {
    /** One filled or stroked path of the icon. */
    static final class IconPath {
        final Path path;
        final SolidBrush fill;
        final float fillAlpha;
        final SolidBrush stroke;
        final float strokeAlpha;
        final float strokeWidth;

        IconPath(Path path, SolidBrush fill, float fillAlpha, SolidBrush stroke, float strokeAlpha, float strokeWidth) {
            this.path = path;
            this.fill = fill;
            this.fillAlpha = fillAlpha;
            this.stroke = stroke;
            this.strokeAlpha = strokeAlpha;
            this.strokeWidth = strokeWidth;
        }
    }

    public final String name;
    /** The size the icon takes when nothing sizes it, in dp. */
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    /** Tint of the whole icon, or {@link ColorValue#UNSPECIFIED} for none. */
    public final long tintColor;
    final List<IconPath> paths;

    VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, List<IconPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.paths = Collections.unmodifiableList(paths);
    }

    /**
     * Draws the icon into a width × height px box of the canvas. A tint other than
     * {@link ColorValue#UNSPECIFIED} (or transparent 0) replaces the colours of the paths.
     */
    public void draw(Canvas canvas, float width, float height, long tint) {
        if (width <= 0 || height <= 0 || viewportWidth <= 0 || viewportHeight <= 0) {
            return;
        }
        long effectiveTint = tint != ColorValue.UNSPECIFIED && tint != 0L ? tint : tintColor;
        boolean tinted = effectiveTint != ColorValue.UNSPECIFIED && effectiveTint != 0L;
        int save = canvas.save();
        canvas.scale(width / viewportWidth, height / viewportHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (tinted) {
            paint.setColorFilter(new PorterDuffColorFilter(DrawScope.argb(effectiveTint), PorterDuff.Mode.SRC_IN));
        }
        for (IconPath p : paths) {
            if (p.fill != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(DrawScope.argb(p.fill.value));
                paint.setAlpha(Math.round(paint.getAlpha() * p.fillAlpha));
                canvas.drawPath(p.path, paint);
            }
            if (p.stroke != null && p.strokeWidth > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(p.strokeWidth);
                paint.setColor(DrawScope.argb(p.stroke.value));
                paint.setAlpha(Math.round(paint.getAlpha() * p.strokeAlpha));
                canvas.drawPath(p.path, paint);
            }
        }
        canvas.restoreToCount(save);
    }

    /**
     * An icon that the screens name but whose path data is not in this tree: a plain placeholder, one
     * filled circle inside its 24 x 24 box, drawn in the icon's tint as a drawn icon's paths are.
     * (UiResources, StatsUi and the row icons use it.)
     */
    static VectorIcon withoutArt(String name) {
        Path circle = new Path();
        circle.addCircle(12f, 12f, 9f, Path.Direction.CW);
        return new VectorIcon(name, 24f, 24f, 24f, 24f, ColorValue.UNSPECIFIED, Collections.singletonList(
                new IconPath(circle, new SolidBrush(ColorValue.defaultFill), 1f, null, 0f, 0f)));
    }

    @Override
    public String toString() {
        return "VectorIcon(" + name + ")";
    }
}
