package unnamed;

import java.util.Objects;

/**
 * Two values kept together (Kotlin's Pair as the program uses it): a key and its value, a value
 * and its unit, a colour and its weight. The hash-table walk (MapEntryFlow) fills a fresh one per
 * slot through its key and value accessors.
 */
public final class EntryPair {
    public Object first;
    public Object second;

    public EntryPair() {
    }

    public EntryPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getKey() {
        return first;
    }

    public void setKey(Object key) {
        this.first = key;
    }

    public Object getValue() {
        return second;
    }

    public void setValue(Object value) {
        this.second = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryPair)) {
            return false;
        }
        EntryPair pair = (EntryPair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
