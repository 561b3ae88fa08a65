package unnamed;

/**
 * Reads the saveable form of a value for a key.
 */
public interface SpecReader {
    Object read(SaveScope key, Object value);
}
