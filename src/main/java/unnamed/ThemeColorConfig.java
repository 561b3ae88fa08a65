package unnamed;

import java.util.HashMap;

/**
 * Inputs for resolving one themed color; resolved colors are cached per ResolveContext.
 */
public class ThemeColorConfig {

    public final HctColor color;

    public final SchemeVariant contrastLevel;
    public final boolean dark;
    public final TonalPalette primary;
    public final TonalPalette onPrimary;
    public final TonalPalette surface;
    public final TonalPalette onSurface;
    public final TonalPalette outline;

    public final FormFactor formFactor;
    public final TonalPalette scrim;
    public final ColorSpec spec;
    public final BugReportGenerator cache = new BugReportGenerator(14);

    public ThemeColorConfig(
            HctColor color,
            SchemeVariant contrastLevel,
            boolean dark,
            ColorSpec spec,
            TonalPalette primaryPalette,
            TonalPalette secondaryPalette,
            TonalPalette tertiaryPalette,
            TonalPalette neutralPalette,
            TonalPalette neutralVariantPalette,
            TonalPalette errorPalette) {
        // Defaults to the PHONE form factor. A null error palette is replaced by one built from
        // hue 25 and chroma 84.
        this(color, contrastLevel, dark, primaryPalette, secondaryPalette, tertiaryPalette, neutralPalette, neutralVariantPalette, FormFactor.PHONE, spec, errorPalette == null ? TonalPalette.fromHueAndChroma(25.0, 84.0) : errorPalette);
    }

    public ThemeColorConfig(HctColor color, SchemeVariant contrastLevel, boolean dark, TonalPalette primaryPalette, TonalPalette secondaryPalette, TonalPalette tertiaryPalette, TonalPalette neutralPalette, TonalPalette neutralVariantPalette, FormFactor formFactor, ColorSpec spec, TonalPalette errorPalette) {
        // Every reference argument must be non-null; the check throws before any field is set.
        color.getClass();
        contrastLevel.getClass();
        primaryPalette.getClass();
        secondaryPalette.getClass();
        tertiaryPalette.getClass();
        neutralPalette.getClass();
        neutralVariantPalette.getClass();
        formFactor.getClass();
        spec.getClass();
        errorPalette.getClass();
        
        this.color = color;
        this.contrastLevel = contrastLevel;
        this.dark = dark;
        this.primary = primaryPalette;
        // The secondary, tertiary, neutral and neutral-variant palettes are stored in onPrimary,
        // surface, onSurface and outline, and the error palette in scrim.
        this.onPrimary = secondaryPalette;
        this.surface = tertiaryPalette;
        this.onSurface = neutralPalette;
        this.outline = neutralVariantPalette;
        this.formFactor = formFactor;
        this.scrim = errorPalette;
        ColorSpec selectedSpec = spec;
        // contrastLevel ordinals 0 and 5 to 8 force SPEC_2021 whatever spec was passed. Only
        // ordinals 1 to 4 keep the requested spec.
        switch (contrastLevel.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                selectedSpec = ColorSpec.Spec2021;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                ContinuationErrors.unreachable();
                throw null;
        }
        this.spec = selectedSpec;
    }

    public final int resolveArgb(ResolveContext context) {
        ActionCallback alphaOverride = context.alphaOverride;
        HashMap colorCache = context.colorCache;
        HctColor resolved = (HctColor) colorCache.get(this);
        if (resolved == null) {
            resolved = (this.spec == ColorSpec.Spec2025 ? ColorSpecs.spec2025 : ColorSpecs.spec2021).resolve(this, context);
            // Keeps the per-context cache small.
            if (colorCache.size() > 4) {
                // The whole map is dropped once it holds 5 entries, so it never grows past 5.
                colorCache.clear();
            }
            colorCache.put(this, resolved);
        }
        int argb = resolved.argb;
        Double alpha;
        // The override is asked on every call, including cache hits.
        if (alphaOverride != null) {
            alpha = (Double) alphaOverride.invoke(this);
        } else {
            alpha = null;
        }
        // Alpha is scaled to 0..255, rounded half-even by rint and clamped. For example, 0.5 gives
        // 127.5, then 128, so 0x80 in the top byte.
        if (alphaOverride != null && alpha != null) {
            // Replaces the alpha byte with the overridden opacity.
            return RangeMath.coerceIn((int) Math.rint(alpha * 255.0), 0, 255) << 24 | argb & 0xffffff;
        }
        return argb;
    }
}
