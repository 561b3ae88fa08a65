package unnamed;

/**
 * Work a class's static initialiser starts (BaseConstants: load(0, 0, 0, 0, 5)). What it loads
 * from those five numbers, the code does not say, and nothing loads BaseConstants.
 */
public final class Preloader {
    private Preloader() {
    }

    public static void load(int a, int b, int c, int d, int kind) {
        throw new UnsupportedOperationException("Preloader.load: what it loads is not known");
    }
}
