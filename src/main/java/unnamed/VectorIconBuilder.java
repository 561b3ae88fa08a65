package unnamed;

import android.graphics.Matrix;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The vector icon builder of the obfuscated call sites, built on {@link IconBuilder}: the same
 * constructor; {@link #c} adds a path; {@link #a} opens a group whose transform applies to the
 * paths added until {@link #f} closes it; {@link #e} builds the {@link VectorIcon}.
 * A path is given either as a {@link PathBuilder}'s node list (float arrays, e.g. from yc2) or as
 * a list of path node objects (PathMoveTo, PathHorizontalTo, VerticalTo, PathQuadTo, ClosePath).
 */
public final class VectorIconBuilder {
    private final IconBuilder builder;
    /** The transform of each open group, outermost first; each already includes its parents'. */
    private final ArrayDeque<Matrix> groups = new ArrayDeque<>();

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.builder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, defaults);
    }

    /**
     * Opens a group: its paths are scaled about (pivotX, pivotY), rotated by rotate degrees about it
     * and then translated. The name and clip path are not used by the icons here.
     */
    public void a(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        matrix.postRotate(rotate, pivotX, pivotY);
        matrix.postTranslate(translationX, translationY);
        Matrix parent = groups.peekLast();
        if (parent != null) {
            matrix.postConcat(parent);
        }
        groups.addLast(matrix);
    }

    /** Closes the innermost open group. */
    public void f() {
        groups.pollLast();
    }

    /** Adds a path; the arguments after nodes are those of {@link IconBuilder#addPath}. */
    public static void c(VectorIconBuilder icon, List nodes, int fillType, SolidBrush fill, float fillAlpha, SolidBrush stroke,
            float strokeAlpha, float strokeWidth, int strokeJoin, float strokeMiter, int defaults) {
        ArrayList<float[]> commands = toCommands(nodes);
        Matrix matrix = icon.groups.peekLast();
        if (matrix != null) {
            for (float[] command : commands) {
                // Every command but the rounded corner (ARC: two radii first) is a list of points.
                int from = command[0] == PathBuilder.ARC ? 3 : 1;
                float[] points = new float[command.length - from];
                System.arraycopy(command, from, points, 0, points.length);
                matrix.mapPoints(points);
                System.arraycopy(points, 0, command, from, points.length);
            }
        }
        IconBuilder.addPath(icon.builder, commands, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                strokeJoin, strokeMiter, defaults);
    }

    public VectorIcon e() {
        return builder.build();
    }

    /** The nodes as PathBuilder commands (copies, so the caller's list is left as it was). */
    private static ArrayList<float[]> toCommands(List nodes) {
        PathBuilder path = new PathBuilder(nodes.size());
        for (Object node : nodes) {
            if (node instanceof float[]) {
                path.nodes.add(((float[]) node).clone());
            } else if (node instanceof PathMoveTo) {
                path.moveTo(((PathMoveTo) node).x, ((PathMoveTo) node).y);
            } else if (node instanceof PathHorizontalTo) {
                path.horizontalLineTo(((PathHorizontalTo) node).x);
            } else if (node instanceof VerticalTo) {
                path.verticalLineTo(((VerticalTo) node).y);
            } else if (node instanceof PathQuadTo) {
                PathQuadTo quad = (PathQuadTo) node;
                path.quadTo(quad.x1, quad.y1, quad.x2, quad.y2);
            } else if (node instanceof ClosePath) {
                path.close();
            } else {
                throw new IllegalArgumentException("Unsupported path node " + node);
            }
        }
        return path.nodes;
    }
}
