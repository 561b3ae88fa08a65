package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The colours the screens read from the theme (ThemeLocals.colors). Built by {@link #create}
 * from the theme settings: a key colour becomes an HCT source, the palette style picks the scheme
 * variant and its tonal palettes (ThemeColorConfig), and each role of ColorPolicy is resolved
 * against that scheme under the chosen colour spec. Without Monet the default key colour, the
 * TonalSpot variant and the 2021 spec are used. All colours are packed longs (see ColorValue).
 * Screens name the same roles in several ways; each accessor says which role it returns. The
 * state-like fields hold the role boxed as a ColorValue behind getValue().
 */
public final class ThemeColors extends fp {
    /** Key colour when Monet is off or no key colour was chosen. */
    public static final int DEFAULT_KEY_COLOR = 0xFF3482FF;
    /** Grey for secondary marks drawn outside the theme (no composer at hand). */
    public static final long mutedColor = ColorValue.fromArgb(0xFF8E8E93);
    /** The light theme without Monet; the default of ThemeLocals.colors. */
    public static final ThemeColors LIGHT = create(false, false, 0, PaletteStyle.TonalSpot, ColorSpec.Spec2021);

    public final boolean dark;
    public final MonetRoles roles;
    public final Lazy primaryLazy;
    public final Lazy surfaceLazy;
    public final Lazy iconTint;
    public final Lazy titleColorState;
    public final Lazy barColorState;
    public final Lazy chartColorState;
    public final Lazy trackState;
    public final Lazy containerTint;

    public ThemeColors(boolean dark, MonetRoles roles) {
        super(LazyKt.lazyOf(new ho(roles.onError)));
        this.dark = dark;
        this.roles = roles;
        this.primaryLazy = boxed(roles.primary);
        this.surfaceLazy = boxed(roles.surface);
        this.iconTint = boxed(roles.onSurfaceVariant);
        this.titleColorState = boxed(roles.onSurface);
        this.barColorState = boxed(roles.primary);
        this.chartColorState = boxed(roles.primary);
        this.trackState = boxed(roles.surfaceContainerHighest);
        this.containerTint = boxed(roles.surfaceContainerHighest);
    }

    /**
     * The theme for the stored settings. keyColor 0 means no key colour chosen. style and spec
     * apply only with Monet.
     */
    public static ThemeColors create(boolean dark, boolean monet, int keyColor, PaletteStyle style, ColorSpec spec) {
        int source = monet && keyColor != 0 ? keyColor : DEFAULT_KEY_COLOR;
        SchemeVariant variant = monet ? style.variant : SchemeVariant.TONAL_SPOT;
        ThemeColorConfig scheme = scheme(new HctColor(source), variant, dark, monet ? spec : ColorSpec.Spec2021);
        ColorPolicy policy = BugReportGenerator.POLICY_DEFAULT;
        MonetRoles roles = new MonetRoles(
                resolve(scheme, policy.primary), resolve(scheme, policy.onPrimary),
                resolve(scheme, policy.primaryFixed), resolve(scheme, policy.onPrimaryFixed),
                resolve(scheme, policy.error), resolve(scheme, policy.onError),
                resolve(scheme, policy.errorContainer), resolve(scheme, policy.onErrorContainer),
                resolve(scheme, policy.primaryContainer), resolve(scheme, policy.onPrimaryContainer),
                resolve(scheme, policy.secondary), resolve(scheme, policy.onSecondary),
                resolve(scheme, policy.secondaryContainer), resolve(scheme, policy.onSecondaryContainer),
                resolve(scheme, policy.tertiaryContainer), resolve(scheme, policy.onTertiaryContainer),
                resolve(scheme, policy.background), resolve(scheme, policy.onBackground),
                resolve(scheme, policy.surface), resolve(scheme, policy.onSurface),
                resolve(scheme, policy.surfaceVariant), resolve(scheme, policy.surfaceContainer),
                resolve(scheme, policy.surfaceContainerHigh), resolve(scheme, policy.surfaceContainerHighest),
                resolve(scheme, policy.outline), resolve(scheme, policy.outlineVariant),
                resolve(scheme, policy.onSurfaceVariant));
        return new ThemeColors(dark, roles);
    }

    /** The tonal palettes of a variant around the source colour. */
    static ThemeColorConfig scheme(HctColor source, SchemeVariant variant, boolean dark, ColorSpec spec) {
        double hue = source.hue;
        double chroma = source.chroma;
        TonalPalette primary;
        TonalPalette secondary;
        TonalPalette tertiary;
        TonalPalette neutral;
        TonalPalette neutralVariant;
        switch (variant) {
            case MONOCHROME:
                primary = palette(hue, 0.0);
                secondary = palette(hue, 0.0);
                tertiary = palette(hue, 0.0);
                neutral = palette(hue, 0.0);
                neutralVariant = palette(hue, 0.0);
                break;
            case NEUTRAL:
                primary = palette(hue, 12.0);
                secondary = palette(hue, 8.0);
                tertiary = palette(hue, 16.0);
                neutral = palette(hue, 2.0);
                neutralVariant = palette(hue, 2.0);
                break;
            case VIBRANT:
                primary = palette(hue, 200.0);
                secondary = palette(LayoutStrategy.interpolateHue(source), 24.0);
                tertiary = palette(LayoutStrategy.interpolateLightness(source), 32.0);
                neutral = palette(hue, 10.0);
                neutralVariant = palette(hue, 12.0);
                break;
            case EXPRESSIVE:
                primary = palette(hue + 240.0, 40.0);
                secondary = palette(LayoutStrategy.interpolateHue(source), 24.0);
                tertiary = palette(LayoutStrategy.interpolateLightness(source), 32.0);
                neutral = palette(hue + 15.0, 8.0);
                neutralVariant = palette(hue + 15.0, 12.0);
                break;
            case FIDELITY:
            case CONTENT:
                primary = palette(hue, chroma);
                secondary = palette(hue, Math.max(chroma - 32.0, chroma * 0.5));
                tertiary = palette(hue + 60.0, Math.max(chroma - 32.0, chroma * 0.5));
                neutral = palette(hue, chroma / 8.0);
                neutralVariant = palette(hue, chroma / 8.0 + 4.0);
                break;
            case RAINBOW:
                primary = palette(hue, 48.0);
                secondary = palette(hue, 16.0);
                tertiary = palette(hue + 60.0, 24.0);
                neutral = palette(hue, 0.0);
                neutralVariant = palette(hue, 0.0);
                break;
            case FRUIT_SALAD:
                primary = palette(hue - 50.0, 48.0);
                secondary = palette(hue - 50.0, 36.0);
                tertiary = palette(hue, 36.0);
                neutral = palette(hue, 10.0);
                neutralVariant = palette(hue, 16.0);
                break;
            default:
                primary = palette(hue, 36.0);
                secondary = palette(hue, 16.0);
                tertiary = palette(hue + 60.0, 24.0);
                neutral = palette(hue, 6.0);
                neutralVariant = palette(hue, 8.0);
                break;
        }
        return new ThemeColorConfig(source, variant, dark, spec, primary, secondary, tertiary, neutral, neutralVariant, null);
    }

    private static TonalPalette palette(double hue, double chroma) {
        double sanitized = hue % 360.0;
        return TonalPalette.fromHueAndChroma(sanitized < 0.0 ? sanitized + 360.0 : sanitized, chroma);
    }

    private static long resolve(ThemeColorConfig scheme, ResolveContext role) {
        return ColorValue.fromArgb(scheme.resolveArgb(role));
    }

    private static Lazy boxed(long color) {
        return LazyKt.lazyOf(ColorValue.box(color));
    }

    /** primary */
    public long primary() {
        return roles.primary;
    }

    /** primary */
    public long primaryColor() {
        return roles.primary;
    }

    /** primary */
    public long accent() {
        return roles.primary;
    }

    /** primaryContainer: the fill behind an accent label. */
    public long accentContainer() {
        return roles.primaryContainer;
    }

    /** primary */
    public long accentColor() {
        return roles.primary;
    }

    /** primary */
    public long getAccentColor() {
        return roles.primary;
    }

    /** onPrimary */
    public long getOnAccentColor() {
        return roles.onPrimary;
    }

    /** primaryContainer: the action pill in the dark theme. */
    public long secondaryLabel() {
        return roles.primaryContainer;
    }

    /** onPrimaryContainer: text on the action pill in the dark theme. */
    public long labelEmphasis() {
        return roles.onPrimaryContainer;
    }

    /** secondary */
    public long secondary() {
        return roles.secondary;
    }

    /** secondaryContainer */
    public long secondaryContainer() {
        return roles.secondaryContainer;
    }

    /** secondaryContainer: the selection highlight. */
    public long highlightColor() {
        return roles.secondaryContainer;
    }

    /** error */
    public long dangerColor() {
        return roles.error;
    }

    /** background */
    public long background() {
        return roles.background;
    }

    /** background */
    public long screenColor() {
        return roles.background;
    }

    /** onBackground */
    public long onBackground() {
        return roles.onBackground;
    }

    /** surface */
    public long surface() {
        return roles.surface;
    }

    /** surface */
    public long getSurfaceColor() {
        return roles.surface;
    }

    /** surfaceContainer */
    public long cardColor() {
        return roles.surfaceContainer;
    }

    /** onSurface */
    public long onSurface() {
        return roles.onSurface;
    }

    /** onSurface */
    public long primaryText() {
        return roles.onSurface;
    }

    /** onSurface */
    public long textColor() {
        return roles.onSurface;
    }

    /** onSurface */
    public long getTextColor() {
        return roles.onSurface;
    }

    /** onSurface */
    public long contentColor() {
        return roles.onSurface;
    }

    /** onSurfaceVariant */
    public long onSurfaceVariant() {
        return roles.onSurfaceVariant;
    }

    /** onSurfaceVariant */
    public long secondaryText() {
        return roles.onSurfaceVariant;
    }

    /** onSurfaceVariant */
    public long secondaryTextColor() {
        return roles.onSurfaceVariant;
    }

    /** onSurfaceVariant */
    public long getSecondaryTextColor() {
        return roles.onSurfaceVariant;
    }

    /** onSurfaceVariant */
    public long mutedColor() {
        return roles.onSurfaceVariant;
    }

    /** onSurfaceVariant */
    public long hintColor() {
        return roles.onSurfaceVariant;
    }

    /** onSurfaceVariant */
    public long getIconColor() {
        return roles.onSurfaceVariant;
    }

    /** outline */
    public long outline() {
        return roles.outline;
    }

    /** The outline of a segmented control (outline). */
    public long getOutlineColor() {
        return roles.outline;
    }

    /** The selected segment of a segmented control in the dark theme (surfaceContainerHighest). */
    public long getDarkColor() {
        return roles.surfaceContainerHighest;
    }

    /** The selected segment of a segmented control in the light theme (surface). */
    public long getLightColor() {
        return roles.surface;
    }

    /** Black at 32 % over content that is blocked (dialogs, sheets). */
    public long scrimColor() {
        return ColorValue.withAlpha(ColorValue.black, 0.32F);
    }

    /** Black, for shadows. */
    public long getShadowColor() {
        return ColorValue.black;
    }

    @Override
    public String toString() {
        return "ThemeColors(dark=" + dark + ", roles=" + roles + ")";
    }

    // ---- the short accessors of the obfuscated call sites ----

    /** Secondary text (onSurfaceVariant). */
    public long j() {
        return roles.onSurfaceVariant;
    }

    /** Primary text (onSurface). */
    public long g() {
        return roles.onSurface;
    }

    /** The accent (primary): progress tracks, cursors. */
    public long m() {
        return roles.primary;
    }

    /** Text on the accent (onPrimary). */
    public long e() {
        return roles.onPrimary;
    }

    /** The icon tint (onSurfaceVariant). */
    public long i() {
        return getIconColor();
    }

    /** The error colour. */
    public long c() {
        return roles.error;
    }

    /** A secondary container (secondaryContainer). */
    public long n() {
        return roles.secondaryContainer;
    }

    /** Text on it (onSecondaryContainer). */
    public long f() {
        return roles.onSecondaryContainer;
    }

    /** A tertiary container (tertiaryContainer). */
    public long r() {
        return roles.tertiaryContainer;
    }

    /** Text on it (onTertiaryContainer). */
    public long k() {
        return roles.onTertiaryContainer;
    }

    /** The outline. */
    public long l() {
        return roles.outline;
    }

    /** The fill of input fields (surfaceContainerHigh). */
    public long q() {
        return roles.surfaceContainerHigh;
    }

    /** The tile background (surfaceContainerHighest), boxed as the obfuscated call sites read it. */
    public final Lazy T = LazyKt.lazy(this::tileColor);

    private ho tileColor() {
        return new ho(roles.surfaceContainerHighest);
    }

    /** onTertiaryContainer: the label of a positive (active) state, on positiveContainer. */
    public long positive() {
        return roles.onTertiaryContainer;
    }

    /** tertiaryContainer: the fill behind a positive (active) state label. */
    public long positiveContainer() {
        return roles.tertiaryContainer;
    }
}
