/*
 * Sets the default mode to zero and runs a preload call when the class first initializes.
 */
package unnamed;

public abstract class BaseConstants {
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
        Preloader.load(0, 0, 0, 0, 5);
    }
}
