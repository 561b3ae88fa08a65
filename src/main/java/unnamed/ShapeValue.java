package unnamed;

/** A value restored by a saver from its saved form (each of the four parts of a saved box). */
public interface ShapeValue {
}
