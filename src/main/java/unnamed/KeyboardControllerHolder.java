package unnamed;

/**
 * The soft keyboard controller of a text input: impl is the helper ({@link CacheStats}) whose
 * window view shows and hides the keyboard and whose target view takes focus.
 */
public final class KeyboardControllerHolder {
    public Object impl;
}
