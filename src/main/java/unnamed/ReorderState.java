/*
 * Plain mutable record of list, bucket, range and flag fields, with no behavior.
 */
package unnamed;

import java.util.List;

public final class ReorderState {
    public List entries;
    public List[] buckets;
    public int startIndex;
    public int endIndex;
    public boolean done;
    public ListParentState parent;
}
