package unnamed;

/** The preset the background effect is drawn with (BgEffectElement's preset). */
public interface PresetConfig {
}
