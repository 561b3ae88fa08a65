package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The icon contents of the top bar's action button and "more" button (ComposeLambda kind 5). Their
 * path data is not in this tree, so each draws a named VectorIcon without art.
 */
public final class MenuIcons {
    private MenuIcons() {
    }

    public static final Function2<Object, Object, Object> actionIcon = IconContents.iconContent("Action");
    public static final Function2<Object, Object, Object> moreIcon = IconContents.iconContent("More");
}
