package unnamed;

/**
 * Icons of the appearance and log settings rows (their path data is not in this tree, so they
 * show the placeholder of VectorIcon.withoutArt), and the divider shape.
 */
public final class UiResources {
    private UiResources() {
    }

    public static final VectorIcon APPEARANCE = VectorIcon.withoutArt("Appearance");
    public static final VectorIcon COLOR_MODE = VectorIcon.withoutArt("ColorMode");
    public static final VectorIcon DETAILED_LOG = VectorIcon.withoutArt("DetailedLog");
    public static final VectorIcon LAUNCHER_ICON = VectorIcon.withoutArt("LauncherIcon");
    public static final VectorIcon SEND_LOG = VectorIcon.withoutArt("SendLog");
    public static final VectorIcon TOMBSTONE_LOG = VectorIcon.withoutArt("TombstoneLog");
    public static final VectorIcon TOMBSTONE_STATS = VectorIcon.withoutArt("TombstoneStats");
    /** The plain rectangle shape of the list dividers. */
    public static final CornerShape RECTANGLE = Shapes.RECTANGLE;
}
