package unnamed;

/**
 * A composition's groups as a flat table, for searches that walk them by index. Each reader()
 * takes a fresh snapshot of the composer's group tree (see GroupReader), and size is the group
 * count of the latest one.
 */
public final class GroupTable {
    private final ComposerState composer;
    public int size;

    public GroupTable(ComposerState composer) {
        this.composer = composer;
    }

    public GroupReader reader() {
        GroupReader reader = new GroupReader(this.composer.rootGroup);
        this.size = reader.groupCount;
        return reader;
    }
}
