package unnamed;

/** A behaviour with nothing to do by default ({@link NoOpImpl}). */
public interface Behavior {
}
