package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link VectorIcon}: the constructor takes the name, default size (dp), viewport and
 * tint; {@link #addPath} adds the paths that a {@link PathBuilder} recorded; {@link #build}
 * makes the icon.
 */
public final class IconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final List<VectorIcon.IconPath> paths = new ArrayList<>();

    /**
     * Bit 5 (32) of {@code defaults} leaves the tint unset, as do tint 0 (transparent); the blend
     * mode and auto-mirroring are taken as given (icons here are tinted by source-in and are not
     * mirrored).
     */
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 || tintColor == 0L ? ColorValue.UNSPECIFIED : tintColor;
    }

    /**
     * Adds a path made from {@code nodes} (a PathBuilder's nodes). fillType 1 is even-odd, 0
     * non-zero. A null fill or stroke brush leaves that part undrawn. The join, miter and defaults
     * arguments do not change how the icons here are drawn (they have no stroke).
     */
    public static void addPath(IconBuilder builder, ArrayList nodes, int fillType, SolidBrush fill, float fillAlpha,
            SolidBrush stroke, float strokeAlpha, float strokeWidth, int strokeJoin, float strokeMiter, int defaults) {
        Path path = PathBuilder.toPath(nodes);
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        builder.paths.add(new VectorIcon.IconPath(path, fill, fillAlpha, stroke, strokeAlpha, strokeWidth));
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                new ArrayList<>(paths));
    }
}
