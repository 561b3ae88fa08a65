package unnamed;

/** The fixed space (in dp) an arrangement keeps between neighbouring children. */
public interface SpacingProvider {
    float getRadius();
}
