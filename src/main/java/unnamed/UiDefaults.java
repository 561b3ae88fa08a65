package unnamed;

/** The default bring-into-view spec, which every device except a TV (leanback) gets. */
public final class UiDefaults {
    private UiDefaults() {
    }

    public static final BringIntoViewSpec defaultColors = new BringIntoViewSpec("default");
}
