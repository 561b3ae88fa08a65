/*
 * Maps a ThemeColorConfig to one colour-role input, selected by the kind fixed at construction.
 * Some kinds return a palette held by the config (primary, onSurface, onPrimary, surface or
 * scrim). Some return a value from POLICY_DEFAULT or from LayoutStrategy.getInsetsForScale. The
 * rest compute a Double that depends on formFactor, dark and the SchemeVariant held in
 * contrastLevel. Any kind outside 0 to 28 takes the default branch.
 */
package unnamed;

public final class TonalSpecFunction implements ActionCallback {
    public final int kind;

    public TonalSpecFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most branches that read config fields call getClass first, which throws
        // NullPointerException for a null config before any field is read.
        switch (this.kind) {
            case 0:
                return ((ThemeColorConfig) obj).primary;
            case 1:
                return BugReportGenerator.POLICY_DEFAULT.defaultColor();
            case 2:
                ((ThemeColorConfig) obj).getClass();
                return LayoutStrategy.getInsetsForScale(7.0d);
            case 3:
                return ((ThemeColorConfig) obj).onSurface;
            case 4:
                ThemeColorConfig themeColorConfig = (ThemeColorConfig) obj;
                themeColorConfig.getClass();
                // A non-phone form factor gives 25. On a phone: dark gives 12; light with
                // onSurface in its second range gives 94; otherwise VIBRANT gives 90 and every
                // other variant 92. Example: a light phone, VIBRANT, onSurface not in its second
                // range returns 90.0.
                return themeColorConfig.formFactor == FormFactor.PHONE ? themeColorConfig.dark ? Double.valueOf(12.0d) : themeColorConfig.onSurface.isInSecondRange() ? Double.valueOf(94.0d) : themeColorConfig.contrastLevel != SchemeVariant.VIBRANT ? Double.valueOf(92.0d) : Double.valueOf(90.0d) : Double.valueOf(25.0d);
            case 5:
                ThemeColorConfig themeColorConfig2 = (ThemeColorConfig) obj;
                themeColorConfig2.getClass();
                // Only a phone with one of the four listed variants gets a value other than 1.0;
                // EXPRESSIVE further splits on whether onSurface is in its second range.
                if (themeColorConfig2.formFactor == FormFactor.PHONE) {
                    SchemeVariant variant = themeColorConfig2.contrastLevel;
                    if (variant == SchemeVariant.NEUTRAL) {
                        return Double.valueOf(1.9d);
                    }
                    if (variant == SchemeVariant.TONAL_SPOT) {
                        return Double.valueOf(1.5d);
                    }
                    if (variant == SchemeVariant.EXPRESSIVE) {
                        return themeColorConfig2.onSurface.isInSecondRange() ? Double.valueOf(1.95d) : Double.valueOf(1.45d);
                    }
                    if (variant == SchemeVariant.VIBRANT) {
                        return Double.valueOf(1.22d);
                    }
                }
                return Double.valueOf(1.0d);
            case 6:
                return ((ThemeColorConfig) obj).scrim;
            case 7:
                return BugReportGenerator.POLICY_DEFAULT.baseColor();
            case 8:
                ThemeColorConfig themeColorConfig3 = (ThemeColorConfig) obj;
                themeColorConfig3.getClass();
                return themeColorConfig3.formFactor == FormFactor.PHONE ? LayoutStrategy.getInsetsForScale(4.5d) : LayoutStrategy.getInsetsForScale(7.0d);
            case 9:
                return ((ThemeColorConfig) obj).onPrimary;
            case 10:
                return ((ThemeColorConfig) obj).onPrimary;
            case 11:
                ThemeColorConfig themeColorConfig4 = (ThemeColorConfig) obj;
                themeColorConfig4.getClass();
                TonalPalette paletteColor = themeColorConfig4.onPrimary;
                boolean dark = themeColorConfig4.dark;
                // WATCH is checked first, so a watch always gets 30 whatever the variant and mode.
                // Example: a dark VIBRANT phone takes clampMinTarget(onPrimary, 30, 40), while a
                // light non-VIBRANT, non-EXPRESSIVE phone takes the plain 90.
                double tone = themeColorConfig4.formFactor == FormFactor.WATCH ? 30.0d : themeColorConfig4.contrastLevel == SchemeVariant.VIBRANT ? dark ? LayoutStrategy.clampMinTarget(paletteColor, 30.0d, 40.0d) : LayoutStrategy.clampMaxTarget(paletteColor, 84.0d, 90.0d) : themeColorConfig4.contrastLevel == SchemeVariant.EXPRESSIVE ? dark ? 15.0d : LayoutStrategy.clampMaxTarget(paletteColor, 90.0d, 95.0d) : dark ? 25.0d : 90.0d;
                return Double.valueOf(tone);
            case 12:
                ((ThemeColorConfig) obj).getClass();
                FormFactor formFactor = FormFactor.PHONE;
                // Computes nothing: after the null check it always returns null, and case 20
                // behaves the same way.
                return null;
            case 13:
                return ((ThemeColorConfig) obj).onSurface;
            case 14:
                ThemeColorConfig themeColorConfig5 = (ThemeColorConfig) obj;
                themeColorConfig5.getClass();
                // Only phones vary: NEUTRAL 2.2, TONAL_SPOT 1.7, and EXPRESSIVE 3.0 when dark and
                // 2.3 when light if onSurface is in its second range, else 1.6. Every other case
                // gives 1.0. Case 25 computes the same values.
                return themeColorConfig5.formFactor == FormFactor.PHONE ? themeColorConfig5.contrastLevel == SchemeVariant.NEUTRAL ? Double.valueOf(2.2d) : themeColorConfig5.contrastLevel == SchemeVariant.TONAL_SPOT ? Double.valueOf(1.7d) : themeColorConfig5.contrastLevel == SchemeVariant.EXPRESSIVE ? themeColorConfig5.onSurface.isInSecondRange() ? themeColorConfig5.dark ? Double.valueOf(3.0d) : Double.valueOf(2.3d) : Double.valueOf(1.6d) : Double.valueOf(1.0d) : Double.valueOf(1.0d);
            case 15:
                ColorPolicy policy = BugReportGenerator.POLICY_DEFAULT;
                ThemeColorConfig themeColorConfig6 = (ThemeColorConfig) obj;
                themeColorConfig6.getClass();
                // Picks one of three policy colours from form factor and dark mode; case 26 picks
                // them the same way.
                return themeColorConfig6.formFactor == FormFactor.PHONE ? themeColorConfig6.dark ? policy.darkPhoneColor() : policy.lightPhoneColor() : policy.otherDeviceColor();
            case 16:
                ThemeColorConfig themeColorConfig7 = (ThemeColorConfig) obj;
                themeColorConfig7.getClass();
                return themeColorConfig7.formFactor == FormFactor.PHONE ? LayoutStrategy.getInsetsForScale(3.0d) : LayoutStrategy.getInsetsForScale(4.5d);
            case 17:
                return ((ThemeColorConfig) obj).surface;
            case 18:
                ThemeColorConfig themeColorConfig8 = (ThemeColorConfig) obj;
                themeColorConfig8.getClass();
                TonalPalette paletteColor2 = themeColorConfig8.onPrimary;
                boolean dark2 = themeColorConfig8.dark;
                // On a watch only NEUTRAL skips the clamp and returns a flat 90. Elsewhere VIBRANT
                // clamps up to 90 when dark or 98 when light, with the int promoted to double. Any
                // variant other than NEUTRAL or VIBRANT returns a flat 80 when dark.
                return themeColorConfig8.formFactor == FormFactor.WATCH ? themeColorConfig8.contrastLevel != SchemeVariant.NEUTRAL ? Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor2, 0.0d, 90.0d)) : Double.valueOf(90.0d) : themeColorConfig8.contrastLevel == SchemeVariant.NEUTRAL ? dark2 ? Double.valueOf(LayoutStrategy.clampMinTarget(paletteColor2, 0.0d, 98.0d)) : Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor2, 0.0d, 100.0d)) : themeColorConfig8.contrastLevel == SchemeVariant.VIBRANT ? Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor2, 0.0d, dark2 ? 90 : 98)) : dark2 ? Double.valueOf(80.0d) : Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor2, 0.0d, 100.0d));
            case 19:
                ThemeColorConfig themeColorConfig9 = (ThemeColorConfig) obj;
                themeColorConfig9.getClass();
                TonalPalette paletteColor3 = themeColorConfig9.surface;
                boolean dark3 = themeColorConfig9.dark;
                if (themeColorConfig9.formFactor == FormFactor.WATCH) {
                    return themeColorConfig9.contrastLevel == SchemeVariant.TONAL_SPOT ? Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 0.0d, 90.0d)) : Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 0.0d, 100.0d));
                }
                // Reads the surface palette, unlike the branches before it. Example: a light
                // EXPRESSIVE config whose palette is not in its first range returns
                // clampMaxTarget(surface, 75, 100); in its first range the upper bound becomes 88.
                return themeColorConfig9.contrastLevel == SchemeVariant.NEUTRAL ? dark3 ? Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 0.0d, 93.0d)) : Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 0.0d, 96.0d)) : themeColorConfig9.contrastLevel == SchemeVariant.TONAL_SPOT ? Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 0.0d, dark3 ? 93 : 100)) : themeColorConfig9.contrastLevel == SchemeVariant.EXPRESSIVE ? Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 75.0d, paletteColor3.isInFirstRange() ? 88 : dark3 ? 93 : 100)) : dark3 ? Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 0.0d, 93.0d)) : Double.valueOf(LayoutStrategy.clampMaxTarget(paletteColor3, 72.0d, 100.0d));
            case 20:
                ((ThemeColorConfig) obj).getClass();
                FormFactor formFactor2 = FormFactor.PHONE;
                return null;
            case 21:
                return ((ThemeColorConfig) obj).primary;
            case 22:
                return BugReportGenerator.POLICY_DEFAULT.accentColor();
            case 23:
                ThemeColorConfig themeColorConfig10 = (ThemeColorConfig) obj;
                themeColorConfig10.getClass();
                return themeColorConfig10.formFactor == FormFactor.PHONE ? LayoutStrategy.getInsetsForScale(6.0d) : LayoutStrategy.getInsetsForScale(7.0d);
            case 24:
                return ((ThemeColorConfig) obj).onSurface;
            case 25:
                ThemeColorConfig themeColorConfig11 = (ThemeColorConfig) obj;
                themeColorConfig11.getClass();
                return themeColorConfig11.formFactor == FormFactor.PHONE ? themeColorConfig11.contrastLevel == SchemeVariant.NEUTRAL ? Double.valueOf(2.2d) : themeColorConfig11.contrastLevel == SchemeVariant.TONAL_SPOT ? Double.valueOf(1.7d) : themeColorConfig11.contrastLevel == SchemeVariant.EXPRESSIVE ? themeColorConfig11.onSurface.isInSecondRange() ? themeColorConfig11.dark ? Double.valueOf(3.0d) : Double.valueOf(2.3d) : Double.valueOf(1.6d) : Double.valueOf(1.0d) : Double.valueOf(1.0d);
            case 26:
                ColorPolicy policy2 = BugReportGenerator.POLICY_DEFAULT;
                ThemeColorConfig themeColorConfig12 = (ThemeColorConfig) obj;
                themeColorConfig12.getClass();
                return themeColorConfig12.formFactor == FormFactor.PHONE ? themeColorConfig12.dark ? policy2.darkPhoneColor() : policy2.lightPhoneColor() : policy2.otherDeviceColor();
            case 27:
                ThemeColorConfig themeColorConfig13 = (ThemeColorConfig) obj;
                themeColorConfig13.getClass();
                // The only getInsetsForScale choice that also depends on dark mode: a phone gives
                // 6.0 when dark and 4.5 when light, and any other form factor gives 7.0.
                return themeColorConfig13.formFactor == FormFactor.PHONE ? themeColorConfig13.dark ? LayoutStrategy.getInsetsForScale(6.0d) : LayoutStrategy.getInsetsForScale(4.5d) : LayoutStrategy.getInsetsForScale(7.0d);
            case 28:
                return ((ThemeColorConfig) obj).primary;
            default:
                ColorPolicy policy3 = BugReportGenerator.POLICY_DEFAULT;
                ThemeColorConfig themeColorConfig14 = (ThemeColorConfig) obj;
                themeColorConfig14.getClass();
                return themeColorConfig14.formFactor == FormFactor.PHONE ? policy3.phoneColor() : policy3.nonPhoneColor();
        }
    }
}
