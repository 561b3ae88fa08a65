package unnamed;

/**
 * The version of the dynamic colour specification a theme is built with.
 */
public enum Spec {
    SPEC_2021,
    SPEC_2025
}
