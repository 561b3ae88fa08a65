package unnamed;

/** Composition locals of the UI settings: blur, the floating bottom bar and its blur (Booleans). */
public final class UiSettingLocals {
    public static final CompositionLocalKey LOCAL_BLUR = new CompositionLocalKey((NoArgFunction) () -> Boolean.TRUE);
    public static final CompositionLocalKey LOCAL_FLOATING_BAR = new CompositionLocalKey((NoArgFunction) () -> Boolean.TRUE);
    public static final CompositionLocalKey LOCAL_FLOATING_BAR_BLUR = new CompositionLocalKey((NoArgFunction) () -> Boolean.TRUE);

    private UiSettingLocals() {
    }
}
