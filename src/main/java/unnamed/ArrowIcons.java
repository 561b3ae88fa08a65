/*
 * Lazily builds and caches a right-pointing arrow vector icon, drawn on a 10 by 16 viewport. It
 * also provides a helper that joins strings with '+' separators.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ArrowIcons {
    public static final int gap9 = 9;
    public static final int gap6 = 6;
    public static final int gap10 = 10;
    public static final int gap5 = 5;
    public static final int gap15 = 15;
    /**
     * Null until the first `getArrowRight` call, which then stores the built icon so later calls
     * return the same instance.
     */
    public static VectorIcon arrowRight;

    public static final VectorIcon getArrowRight() {
        VectorIcon imageVector = arrowRight;
        if (imageVector != null) {
            return imageVector;
        }
        // Width, height and viewport are all 10 by 16 units.
        IconBuilder builder = new IconBuilder("ArrowRight", 10.0f, 16.0f, 10.0f, 16.0f, 0L, 0, false, 224);
        SolidBrush brush = new SolidBrush(ColorValue.black);
        int defaultFill = PathDefaults.DEFAULT_FILL;
        // One closed outline made of line segments and rounded cubic corners, filled with a solid
        // black brush.
        PathBuilder pathBuilder = PathBuilder.pathAt(1.65f, 1.469f);
        pathBuilder.curveTo(1.929f, 1.19f, 2.381f, 1.19f, 2.66f, 1.469f);
        pathBuilder.lineTo(8.721f, 7.53f);
        pathBuilder.curveTo(9.0f, 7.809f, 9.0f, 8.261f, 8.721f, 8.54f);
        pathBuilder.lineTo(2.66f, 14.601f);
        pathBuilder.curveTo(2.381f, 14.88f, 1.929f, 14.88f, 1.65f, 14.601f);
        pathBuilder.curveTo(1.371f, 14.322f, 1.371f, 13.87f, 1.65f, 13.591f);
        pathBuilder.lineTo(7.205f, 8.035f);
        pathBuilder.lineTo(1.65f, 2.479f);
        pathBuilder.curveTo(1.371f, 2.2f, 1.371f, 1.748f, 1.65f, 1.469f);
        pathBuilder.close();
        IconBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 1, brush, 1.0f, null, 1.0f, 0.0f, 0, 4.0f, 14336);
        VectorIcon build = builder.build();
        arrowRight = build;
        return build;
    }

    /**
     * Adds a '+' only between entries. For example, appending "a" and then "b" to an empty builder
     * gives "a+b" with no leading separator.
     */
    public static final void appendWithPlus(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }
}
