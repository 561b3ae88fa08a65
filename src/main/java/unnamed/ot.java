package unnamed;

/** A holder of a set of names (see n5). */
public interface ot {
}
