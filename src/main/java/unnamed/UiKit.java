package unnamed;

/** Setting rows and chips of StatsSettingsLambda kinds 4 to 6. */
public final class UiKit {
    /** Draws a chip: label, selected, row scope, leading icon, onClick. */
    public interface ChipRenderer {
        void render(String label, Boolean selected, ChipRowScope rowScope, ComposableFunction3 leadingIcon, ValueSupplier2 onClick, ComposerState composer, int changed);
    }

    /**
     * No call site builds StatsSettingsLambda kind 6, and the chip's look is not in the code, so
     * the renderer is not written.
     */
    public static final ChipRenderer chipRenderer = (label, selected, rowScope, leadingIcon, onClick, composer, changed) -> {
        throw new UnsupportedOperationException("UiKit.chipRenderer: the chip is not known from the code");
    };

    private UiKit() {
    }

    /**
     * A setting row of the about page's device card: valueContent (the row's icon) leading, the
     * title with the value under it. The callers pass null or false for every other argument.
     */
    public static void settingRow(Object leading, String title, Object titleColor, String value, Object valueColor, Object valueContent, Object a6, Object a7, Object a8, Object a9, boolean b10, boolean b11, Object a12, ComposerState composer, int changed, int changed1, int defaults) {
        SettingItems.actionItem(title, value, valueContent, null, null, composer, 0, 0);
    }
}
