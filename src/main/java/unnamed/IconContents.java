package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The icon contents (composable lambdas of (composer, changed)) of the leading, middle and
 * trailing action buttons (IndexedComposable kinds 4 to 6). Their path data is not in this tree,
 * so each draws a named VectorIcon without art at the default icon size.
 */
public final class IconContents {
    private IconContents() {
    }

    public static final Function2<Object, Object, Object> LEADING_ICON = iconContent("Leading");
    public static final Function2<Object, Object, Object> MIDDLE_ICON = iconContent("Middle");
    public static final Function2<Object, Object, Object> TRAILING_ICON = iconContent("Trailing");

    /** Content that draws the named icon in the theme's icon colour. */
    static Function2<Object, Object, Object> iconContent(String name) {
        VectorIcon icon = VectorIcon.withoutArt(name);
        return (composer, changed) -> {
            IconWidget.icon(icon, name, null, ColorValue.UNSPECIFIED, (ComposerState) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
