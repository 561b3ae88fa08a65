package unnamed;

import java.util.List;

/**
 * Version of the Material colour spec that turns palettes into roles (stored by name in
 * "ui_color_spec", default Spec2021). ThemeColorConfig falls back to Spec2021 for the variants the
 * 2025 spec does not cover.
 */
public enum ColorSpec {
    Spec2021,
    Spec2025;

    /** All versions in screen order. */
    public static final List<ColorSpec> versions = List.of(values());
}
