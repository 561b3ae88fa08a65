package unnamed;

/**
 * A value that the vector converter (kind 14) passes through unchanged. Nothing in the program
 * reads anything from it.
 */
public interface StyleHolder {
}
