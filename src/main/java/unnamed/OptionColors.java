package unnamed;

/**
 * The indicator colours of a selectable option: when selected, when not selected and when
 * disabled. A colour left {@link ColorValue#UNSPECIFIED} takes the theme's (primary,
 * onSurfaceVariant, and onSurface at 38 % alpha).
 */
public final class OptionColors {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledColor;

    public OptionColors(long selectedColor, long unselectedColor, long disabledColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledColor = disabledColor;
    }

    /** The indicator colour for the option's state, under theme. */
    public long indicatorColor(ThemeColors theme, boolean enabled, boolean selected) {
        if (!enabled) {
            return disabledColor != ColorValue.UNSPECIFIED ? disabledColor : ColorValue.withAlpha(theme.onSurface(), 0.38f);
        }
        if (selected) {
            return selectedColor != ColorValue.UNSPECIFIED ? selectedColor : theme.primary();
        }
        return unselectedColor != ColorValue.UNSPECIFIED ? unselectedColor : theme.onSurfaceVariant();
    }
}
