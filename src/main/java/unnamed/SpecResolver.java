package unnamed;

/**
 * Resolves a colour role against a scheme under one version of the colour spec
 * (ColorSpecs.spec2021 and spec2025): the role's palette at the role's tone for that version.
 */
public final class SpecResolver {
    public final ColorSpec version;

    public SpecResolver(ColorSpec version) {
        this.version = version;
    }

    public HctColor resolve(ThemeColorConfig scheme, ResolveContext role) {
        TonalPalette palette = (TonalPalette) role.palette.invoke(scheme);
        ActionCallback toneFunction = version == ColorSpec.Spec2025 && role.tone2025 != null ? role.tone2025 : role.tone;
        double tone = ((Number) toneFunction.invoke(scheme)).doubleValue();
        return palette.tone(tone);
    }
}
