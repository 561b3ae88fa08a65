package unnamed;

/**
 * An anchor into a Transaction's groups. location is the index of the group it points at when
 * that group comes before the group gap, else minus its distance from the end of the groups (so
 * it stays valid while groups are inserted or removed at the gap). moveGroups moves the anchor
 * objects themselves, so whoever holds one sees its group at the new place.
 */
public final class RecordEntry {
    public int location;

    public RecordEntry(int location) {
        this.location = location;
    }
}
