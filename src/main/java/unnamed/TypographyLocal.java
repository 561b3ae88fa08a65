package unnamed;

/** The composition local of the app's {@link TypographySet}; local and KEY are the same key. */
public final class TypographyLocal {
    private TypographyLocal() {
    }

    public static final ClampSettingsKey local = new ClampSettingsKey(
            (kotlin.jvm.functions.Function0<TypographySet>) TypographySet::defaults);
    public static final ClampSettingsKey KEY = local;
}
