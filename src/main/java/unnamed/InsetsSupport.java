package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Operations on window insets (ContentInsets, in px). */
public final class InsetsSupport {
    private InsetsSupport() {
    }

    /** The larger of a and b on each side. */
    public static ContentInsets union(ContentInsets a, ContentInsets b) {
        ContentInsets result = new ContentInsets();
        result.left = Math.max(a.left, b.left);
        result.top = Math.max(a.top, b.top);
        result.right = Math.max(a.right, b.right);
        result.bottom = Math.max(a.bottom, b.bottom);
        return result;
    }

    /** insets on the sides of the InsetSides mask, 0 on the others. */
    public static ContentInsets only(ContentInsets insets, int sides) {
        ContentInsets result = new ContentInsets();
        result.left = (sides & InsetSides.LEFT) != 0 ? insets.left : 0;
        result.top = (sides & InsetSides.TOP) != 0 ? insets.top : 0;
        result.right = (sides & InsetSides.RIGHT) != 0 ? insets.right : 0;
        result.bottom = (sides & InsetSides.BOTTOM) != 0 ? insets.bottom : 0;
        return result;
    }

    /**
     * Throws for a lateinit property read before it was set (kotlin's
     * Intrinsics.throwUninitializedPropertyAccessException, as one animation caller names it).
     */
    public static void uninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
