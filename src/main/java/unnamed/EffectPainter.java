package unnamed;

/** What paints the moving background of the background effect (BgEffectElement's painter). */
public interface EffectPainter {
}
