package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Shared pieces of the list screens and the top bar: the decoration of a list's modifier and the
 * "more" button's icon content (its path data is not in this tree, so it draws a named VectorIcon
 * without art).
 */
public final class UiSingletons {
    private UiSingletons() {
    }

    public static final Function2<Object, Object, Object> moreIcon = IconContents.iconContent("More");

    /**
     * The list's modifier with the screens' list decoration. That decoration is not in this tree,
     * so the modifier is returned as it is (the defaults and the nested scroll are added by the
     * caller).
     */
    public static ShapeSpec decorate(ShapeSpec modifier) {
        return modifier;
    }
}
