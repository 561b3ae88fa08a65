package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;

/**
 * Records the commands of a vector path (viewport coordinates) as {@link #nodes}: each node is a
 * float array whose first element is the command code and whose rest are its arguments. The icon
 * builders hand the nodes to {@link IconBuilder#addPath}, which turns them into an Android
 * {@link Path} with {@link #toPath}.
 */
public final class PathBuilder {
    static final int MOVE = 0;
    static final int LINE = 1;
    static final int CUBIC = 2;
    static final int QUAD = 3;
    static final int ARC = 4;
    static final int CLOSE = 5;

    /** The commands in order, all in absolute coordinates. */
    public final ArrayList<float[]> nodes;
    private float x;
    private float y;
    private float startX;
    private float startY;
    /** Second control point of the last cubic (for reflected curves); NaN after other commands. */
    private float lastCtrlX = Float.NaN;
    private float lastCtrlY = Float.NaN;

    public PathBuilder() {
        this.nodes = new ArrayList<>();
    }

    /** A builder whose node list starts with room for {@code capacity} commands. */
    public PathBuilder(int capacity) {
        this.nodes = new ArrayList<>(capacity);
    }

    /** A new path starting at (x, y). */
    public static PathBuilder pathAt(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    private void add(float... node) {
        nodes.add(node);
    }

    public void moveTo(float x, float y) {
        add(MOVE, x, y);
        this.x = x;
        this.y = y;
        this.startX = x;
        this.startY = y;
        lastCtrlX = Float.NaN;
    }

    public void lineTo(float x, float y) {
        add(LINE, x, y);
        this.x = x;
        this.y = y;
        lastCtrlX = Float.NaN;
    }

    public void relativeLineTo(float dx, float dy) {
        lineTo(x + dx, y + dy);
    }

    public void horizontalLineTo(float x) {
        lineTo(x, y);
    }

    public void horizontalLineToRelative(float dx) {
        lineTo(x + dx, y);
    }

    public void verticalLineTo(float y) {
        lineTo(x, y);
    }

    public void verticalLineToRelative(float dy) {
        lineTo(x, y + dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(CUBIC, x1, y1, x2, y2, x3, y3);
        this.x = x3;
        this.y = y3;
        lastCtrlX = x2;
        lastCtrlY = y2;
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3);
    }

    public void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** A cubic whose first control point mirrors the last cubic's second one (SVG "S"). */
    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        float x1 = Float.isNaN(lastCtrlX) ? x : 2 * x - lastCtrlX;
        float y1 = Float.isNaN(lastCtrlX) ? y : 2 * y - lastCtrlY;
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** Relative form of {@link #reflectiveCurveTo} (SVG "s"). */
    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        reflectiveCurveTo(x + dx2, y + dy2, x + dx3, y + dy3);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        add(QUAD, x1, y1, x2, y2);
        this.x = x2;
        this.y = y2;
        lastCtrlX = Float.NaN;
    }

    public void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        quadTo(x + dx1, y + dy1, x + dx2, y + dy2);
    }

    /**
     * A rounded corner to (x, y): the quarter of an ellipse with radii rx and ry that leaves the
     * current point along the current edge and reaches (x, y).
     */
    public void roundCornerTo(float rx, float ry, float x, float y) {
        add(ARC, rx, ry, this.x, this.y, x, y);
        this.x = x;
        this.y = y;
        lastCtrlX = Float.NaN;
    }

    public void close() {
        add(CLOSE);
        this.x = startX;
        this.y = startY;
        lastCtrlX = Float.NaN;
    }

    /** The Android path of recorded nodes (as {@link #nodes} holds them). */
    static Path toPath(ArrayList<?> nodes) {
        Path path = new Path();
        for (Object item : nodes) {
            float[] n = (float[]) item;
            switch ((int) n[0]) {
                case MOVE:
                    path.moveTo(n[1], n[2]);
                    break;
                case LINE:
                    path.lineTo(n[1], n[2]);
                    break;
                case CUBIC:
                    path.cubicTo(n[1], n[2], n[3], n[4], n[5], n[6]);
                    break;
                case QUAD:
                    path.quadTo(n[1], n[2], n[3], n[4]);
                    break;
                case ARC:
                    addCorner(path, n[1], n[2], n[3], n[4], n[5], n[6]);
                    break;
                default:
                    path.close();
                    break;
            }
        }
        return path;
    }

    /**
     * A quarter ellipse from (x0, y0) to (x1, y1) with radii rx, ry, turning clockwise: its centre
     * is the corner of the box of the two points that lies inside the turn.
     */
    private static void addCorner(Path path, float rx, float ry, float x0, float y0, float x1, float y1) {
        float dx = x1 - x0;
        float dy = y1 - y0;
        // Clockwise (in screen coordinates) turns: right then down, down then left, left then up,
        // up then right.
        float cx;
        float cy;
        float startAngle;
        if (dx >= 0 && dy >= 0) {
            cx = x0;
            cy = y1;
            startAngle = 270f;
        } else if (dx <= 0 && dy >= 0) {
            cx = x1;
            cy = y0;
            startAngle = 0f;
        } else if (dx <= 0) {
            cx = x0;
            cy = y1;
            startAngle = 90f;
        } else {
            cx = x1;
            cy = y0;
            startAngle = 180f;
        }
        path.arcTo(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), startAngle, 90f, false);
    }
}
