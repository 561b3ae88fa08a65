package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the items that are currently pinned (RefCountedItem registers itself on its first pin). */
public class PinOwner {
    public final List<RefCountedItem> pinnedItems = new ArrayList<>();
}
