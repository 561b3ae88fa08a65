package unnamed;

import java.util.HashMap;

/**
 * One colour role of the dynamic-colour model (a "dynamic colour"): which tonal palette of a
 * scheme it takes and at which tone. ThemeColorConfig.resolveArgb resolves it against a scheme
 * through ColorSpecs.spec2021 or spec2025 and keeps the last few results in colorCache.
 */
public final class ResolveContext {
    public final String name;
    /** Scheme (ThemeColorConfig) to TonalPalette. */
    public final ActionCallback palette;
    /** Scheme to tone (a Number, 0..100) under the 2021 spec. */
    public final ActionCallback tone;
    /** Scheme to tone under the 2025 spec; null when the 2021 tone applies there too. */
    public final ActionCallback tone2025;
    /** Scheme to opacity (a Double, 0..1), or null for opaque. */
    public final ActionCallback alphaOverride;
    /** Resolved colours (HctColor) by scheme. */
    public final HashMap colorCache = new HashMap();

    public ResolveContext(String name, ActionCallback palette, ActionCallback tone, ActionCallback tone2025, ActionCallback alphaOverride) {
        this.name = name;
        this.palette = palette;
        this.tone = tone;
        this.tone2025 = tone2025;
        this.alphaOverride = alphaOverride;
    }

    @Override
    public String toString() {
        return "ResolveContext(" + name + ")";
    }
}
