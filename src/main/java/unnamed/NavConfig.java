package unnamed;

/** Navigation settings: FLAGS holds no options (0). */
public final class NavConfig {
    public static final int FLAGS = 0;

    private NavConfig() {
    }
}
