package unnamed;

/** The row a chip is laid out in. */
public final class ChipRowScope {
    public static final ChipRowScope INSTANCE = new ChipRowScope();
}
