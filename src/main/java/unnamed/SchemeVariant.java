package unnamed;

/**
 * The colour-scheme variants of the dynamic-colour model. The order matters: ThemeColorConfig
 * keeps the 2025 spec only for ordinals 1 to 4 (NEUTRAL to EXPRESSIVE).
 */
public enum SchemeVariant {
    MONOCHROME,
    NEUTRAL,
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE,
    FIDELITY,
    CONTENT,
    RAINBOW,
    FRUIT_SALAD
}
