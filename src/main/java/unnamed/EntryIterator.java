/*
 * Iterates an array that stores keys and values alternately. Depending on kind, it returns each
 * pair as a MapEntry, only the key, or only the value.
 */
package unnamed;

public final class EntryIterator extends ArrayIteratorBase {
  public final int kind;

  public EntryIterator(int i) {
    super();
    this.kind = i;
  }

  @Override
  public final Object next() {
    switch(this.kind) {
        case 0: {
            // Every kind steps index by 2. For example, index 4 reads entries[4] and/or entries[5]
            // and leaves index at 6.
            int i = this.index;
            this.index = i + 2;
            Object[] entries = this.entries;
            return new MapEntry(entries[i], entries[i + 1]);
        }
        case 1: {
            int i = this.index;
            this.index = i + 2;
            return this.entries[i];
        }
        default: {
            int i = this.index;
            this.index = i + 2;
            return this.entries[i + 1];
        }
    }
  }
}
