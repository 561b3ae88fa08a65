package unnamed;

import kotlin.jvm.functions.Function2;

/** The Icon composable: draws a {@link VectorIcon} in a leaf node, tinted. */
public final class IconWidget {
    private IconWidget() {
    }

    /**
     * Draws {@code icon} at its default size, or at the size the modifier gives it. A tint of
     * {@link ColorValue#UNSPECIFIED} uses the theme's icon colour (bit 3 of defaults means the same);
     * {@code description} is the content description (not shown).
     */
    public static void icon(VectorIcon icon, String description, UiModifier modifier, long tint, ComposerState composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1520421106);
        long color = (defaults & 8) != 0 || tint == ColorValue.UNSPECIFIED
                ? WidgetSupport.colors(composer).getIconColor() : tint;
        draw(composer, icon, modifier, color);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                icon(icon, description, modifier, tint, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Emits the leaf node of an icon in {@code color}. */
    static void draw(ComposerState composer, VectorIcon icon, UiModifier modifier, long color) {
        float w = icon == null ? 24f : icon.defaultWidth;
        float h = icon == null ? 24f : icon.defaultHeight;
        MeasurePolicy policy = (scope, children, constraints) -> scope.layout(
                Constraints.constrainWidth(constraints, scope.toPx(w)),
                Constraints.constrainHeight(constraints, scope.toPx(h)), null, null);
        WidgetSupport.node(composer, policy, WidgetSupport.then(modifier, new IconDraw(icon, color)), null);
    }

    /** Draws the icon over the node's area. */
    static final class IconDraw extends DrawingElement {
        final VectorIcon icon;
        final long color;

        IconDraw(VectorIcon icon, long color) {
            this.icon = icon;
            this.color = color;
        }

        @Override
        public void draw(DrawScope scope) {
            if (icon != null) {
                icon.draw(scope.canvas, scope.width, scope.height, color);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconDraw && ((IconDraw) other).icon == icon && ((IconDraw) other).color == color;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(icon) * 31 + Long.hashCode(color);
        }
    }
}
