/*
 * Per-session counters. Two int arrays count items by KeyedEnum kind and by SourceType category,
 * and a map counts trimmed entry strings. recordEntry updates the map. The getters turn each array
 * into an ordered map of its nonzero counts, and turn the map into at most five EntryPair results.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionStats {
    public final int capacity;
    public final int[] typeCounts;
    public final int[] categoryCounts;
    public final HashMap<String, Integer> entries;
    public int hits;
    public int misses;
    public int count;
    public long lastTime;

    public SessionStats(int i) {
        this.capacity = i;
        // Both arrays are indexed by enum ordinal in the getters, so each enum needs no more
        // constants than the matching UsageTracker count.
        this.typeCounts = new int[UsageTracker.KIND_COUNT];
        this.categoryCounts = new int[UsageTracker.CATEGORY_COUNT];
        this.entries = new HashMap<>();
    }

    public final void recordEntry(String entry) {
        String key = StringUtils.trim(entry).toString();
        // Blank or whitespace-only input is ignored after trimming.
        if (key.length() == 0) {
            return;
        }

        HashMap<String, Integer> entries = this.entries;
        Integer existingCount = entries.get(key);
        if (existingCount != null) {
            // A known entry gains one even when the map already holds 16 keys.
            int currentCount = existingCount + 1;
            entries.put(key, currentCount);
            return;
        }

        // at most 16 distinct entries are tracked
        if (entries.size() < 16) {
            entries.put(key, Integer.valueOf(1));
            return;
        }
        // when full, the least frequent entry is replaced only if it was seen once
        String minKey = null;
        int minCount = Integer.MAX_VALUE;

        for (Map.Entry<String, Integer> entry2 : entries.entrySet()) {
            String currentKey = entry2.getKey();
            int currentCount = entry2.getValue().intValue();
            // Strict less-than keeps the first minimum found in HashMap iteration order, so ties
            // are decided by that order.
            if (currentCount < minCount) {
                minCount = currentCount;
                minKey = currentKey;
            }
        }
        // Example: with 16 keys and a lowest count of 1, one count-1 key is removed and the new
        // key enters with 1. If every count is 2 or more, the new key is dropped.
        if (minKey != null && minCount <= 1) {
            entries.remove(minKey);
            entries.put(key, Integer.valueOf(1));
        }
    }

    public final LinkedHashMap<SourceType, Integer> getCategoryCounts() {
        LinkedHashMap<SourceType, Integer> map = new LinkedHashMap<>();
        IndexedIterator iterator = new IndexedIterator(SourceType.ENTRIES);
        while (iterator.hasNext()) {
            SourceType type = (SourceType) iterator.next();
            // Only positive counts are put in the map, in SourceType.ENTRIES order, so an all-zero
            // array gives an empty map.
            int countByCategory = categoryCounts[type.ordinal()];
            if (countByCategory > 0) {
                map.put(type, countByCategory);
            }
        }
        return map;
    }

    public final List getTopEntries() {
        HashMap<String, Integer> entries = this.entries;
        if (entries.isEmpty()) {
            // With no entries, the shared empty list is returned instead of a new ArrayList.
            return EmptyList.INSTANCE;
        }
        Set set = entries.entrySet();
        Iterable source = set;
        ValueSelector selector = new ValueSelector(9);
        SelectorComparator comparator = new SelectorComparator(1);
        comparator.selector = selector;
        VarHandle.storeStoreFence();
        // first five entries in the comparator's order
        Iterable takeList = CollectionUtils.take(CollectionUtils.sortedWith(source, comparator), 5);

        // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 given as the
        // default.
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(takeList, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) takeList) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            result.add(new EntryPair(key, value));
        }
        return result;
    }

    public final LinkedHashMap<KeyedEnum, Integer> getTypeCounts() {
        LinkedHashMap<KeyedEnum, Integer> map = new LinkedHashMap<>();
        IndexedIterator iterator = new IndexedIterator(KeyedEnum.ENTRIES);
        while (iterator.hasNext()) {
            KeyedEnum kind = (KeyedEnum) iterator.next();
            // Uses the same filtering as getCategoryCounts, keyed by KeyedEnum in ENTRIES order.
            int countByKind = typeCounts[kind.ordinal()];
            if (countByKind > 0) {
                map.put(kind, countByKind);
            }
        }
        return map;
    }
}
