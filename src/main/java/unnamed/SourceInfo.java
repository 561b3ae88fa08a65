package unnamed;

/**
 * The source information a Transaction keeps for an anchored group (in its sourceInfo map): the
 * text the composable recorded about where it was called.
 */
public final class SourceInfo {
    public final String text;

    public SourceInfo(String text) {
        this.text = text;
    }
}
