package unnamed;

import java.util.List;

/** Binary search over a Transaction's anchors, which are sorted by the group they point at. */
public final class AnchorSearch {
    private AnchorSearch() {
    }

    /**
     * The position of the first anchor pointing at index or after it, which is also where an
     * anchor for index would be inserted. groupCount resolves the anchors counted from the end.
     */
    public static int locate(List<RecordEntry> anchors, int index, int groupCount) {
        int low = 0;
        int high = anchors.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (resolve(anchors.get(mid).location, groupCount) < index) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** The group index of an anchor location in a table of groupCount groups. */
    static int resolve(int location, int groupCount) {
        return location >= 0 ? location : groupCount + location;
    }
}
