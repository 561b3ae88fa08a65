package unnamed;

/** The default preset DefaultEffects holds; it carries no settings of its own. */
public final class PresetDefaults {
}
