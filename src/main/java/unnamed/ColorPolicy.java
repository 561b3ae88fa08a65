package unnamed;

/**
 * The colour roles of the theme (the Material dynamic-colour role table): for each role the
 * palette it takes from a scheme and its tone in light and dark, under the 2021 spec, with the
 * 2025 tones that differ. The single instance is BugReportGenerator.POLICY_DEFAULT.
 * ThemeColorConfig stores the secondary, tertiary, neutral, neutral-variant and error palettes in
 * its fields onPrimary, surface, onSurface, outline and scrim.
 */
public final class ColorPolicy {
    public final ResolveContext primary = role("primary", 0, 40, 80);
    public final ResolveContext onPrimary = role("onPrimary", 0, 100, 20);
    public final ResolveContext primaryContainer = role("primaryContainer", 0, 90, 30);
    public final ResolveContext onPrimaryContainer = role("onPrimaryContainer", 0, 10, 90);
    public final ResolveContext primaryFixed = role("primaryFixed", 0, 90, 90);
    public final ResolveContext onPrimaryFixed = role("onPrimaryFixed", 0, 10, 10);
    public final ResolveContext secondary = role("secondary", 1, 40, 80);
    public final ResolveContext onSecondary = role("onSecondary", 1, 100, 20);
    public final ResolveContext secondaryContainer = new ResolveContext("secondaryContainer", palette(1), tone(90, 30), new TonalSpecFunction(11), null);
    public final ResolveContext onSecondaryContainer = role("onSecondaryContainer", 1, 10, 90);
    public final ResolveContext tertiaryContainer = new ResolveContext("tertiaryContainer", palette(2), tone(90, 30), new TonalSpecFunction(19), null);
    public final ResolveContext onTertiaryContainer = role("onTertiaryContainer", 2, 10, 90);
    public final ResolveContext error = role("error", 5, 40, 80);
    public final ResolveContext onError = role("onError", 5, 100, 20);
    public final ResolveContext errorContainer = role("errorContainer", 5, 90, 30);
    public final ResolveContext onErrorContainer = role("onErrorContainer", 5, 10, 90);
    public final ResolveContext background = role("background", 3, 98, 6);
    public final ResolveContext onBackground = role("onBackground", 3, 10, 90);
    public final ResolveContext surface = role("surface", 3, 98, 6);
    public final ResolveContext onSurface = role("onSurface", 3, 10, 90);
    public final ResolveContext surfaceVariant = role("surfaceVariant", 4, 90, 30);
    public final ResolveContext onSurfaceVariant = role("onSurfaceVariant", 4, 30, 80);
    public final ResolveContext surfaceContainer = new ResolveContext("surfaceContainer", palette(3), tone(94, 12), new TonalSpecFunction(4), null);
    public final ResolveContext surfaceContainerHigh = role("surfaceContainerHigh", 3, 92, 17);
    public final ResolveContext surfaceContainerHighest = role("surfaceContainerHighest", 3, 90, 22);
    public final ResolveContext outline = role("outline", 4, 50, 60);
    public final ResolveContext outlineVariant = role("outlineVariant", 4, 80, 30);

    /** Background role of the roles drawn on the plain surface. */
    public ResolveContext defaultColor() {
        return surface;
    }

    /** Background role of the roles drawn on the window background. */
    public ResolveContext baseColor() {
        return background;
    }

    /** Background role of the roles drawn on the accent (primary) colour. */
    public ResolveContext accentColor() {
        return primary;
    }

    /** Background role on a dark phone. */
    public ResolveContext darkPhoneColor() {
        return surfaceContainerHigh;
    }

    /** Background role on a light phone. */
    public ResolveContext lightPhoneColor() {
        return surfaceContainer;
    }

    /** Background role on devices other than phones. */
    public ResolveContext otherDeviceColor() {
        return surface;
    }

    /** Background role of the remaining roles on a phone. */
    public ResolveContext phoneColor() {
        return surfaceContainerHighest;
    }

    /** Background role of the remaining roles on other devices. */
    public ResolveContext nonPhoneColor() {
        return surfaceVariant;
    }

    private static ResolveContext role(String name, int paletteIndex, double lightTone, double darkTone) {
        return new ResolveContext(name, palette(paletteIndex), tone(lightTone, darkTone), null, null);
    }

    /** 0 primary, 1 secondary, 2 tertiary, 3 neutral, 4 neutral variant, 5 error. */
    private static ActionCallback palette(int index) {
        return scheme -> {
            ThemeColorConfig config = (ThemeColorConfig) scheme;
            switch (index) {
                case 0:
                    return config.primary;
                case 1:
                    return config.onPrimary;
                case 2:
                    return config.surface;
                case 3:
                    return config.onSurface;
                case 4:
                    return config.outline;
                default:
                    return config.scrim;
            }
        };
    }

    private static ActionCallback tone(double lightTone, double darkTone) {
        return scheme -> ((ThemeColorConfig) scheme).dark ? darkTone : lightTone;
    }
}
