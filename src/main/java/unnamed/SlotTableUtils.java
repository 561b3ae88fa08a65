package unnamed;

/** Reads the flat group array of a GroupReader (five ints per group, see GroupReader). */
public final class SlotTableUtils {
    private SlotTableUtils() {
    }

    /** Where the group's slots start in the reader's slot array (field 4 of the group). */
    public static int anchorOf(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
