package unnamed;

/**
 * Seven-argument callback with the composer and change flags passed last.
 */
public interface StateCallback extends hd0 {
    Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, ComposerState composer, Integer changed);

}
