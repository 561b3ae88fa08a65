package unnamed;

/**
 * The receiver of a content block that lays its children out as a column (the stats, status and
 * settings-row bodies of SwitchLambda). It carries nothing, so one instance serves every block.
 */
public final class FormatScope {
    public static final FormatScope INSTANCE = new FormatScope();

    private FormatScope() {
    }
}
