/*
 * Walks a persistent vector in both directions and can add, remove and set through the cursor. It
 * reads through a trie iterator for the part of the vector stored in the trie, and indexes the
 * tail array directly for the rest. Every operation first compares a saved modCount with the
 * vector's and throws ConcurrentModificationException on a mismatch. Each mutating call re-saves
 * modCount and rebuilds the trie iterator afterwards. The vector field must be set before the
 * first call.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class VectorListIterator extends ListIteratorBase {

    /**
     * This holds the index of the element last returned by next or previous. It is -1 when there
     * is none, and then remove and set throw.
     */
    public int lastIndex;
    public PersistentVector vector;
    public int modCount;
    /**
     * This is null whenever the vector has no root, and then every element is read from the tail.
     */
    public TrieIterator trieIterator;

    public final void checkForComodification() {
        if (this.modCount != this.vector.modCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void add(Object element) {

        // The insert goes in at the cursor and the cursor then moves past it. The next call to
        // next returns the element after the insert, and previous returns the inserted element.
        checkForComodification();
        PersistentVector vector = this.vector;
        vector.add(this.index, element);
        this.index++;
        this.size = vector.size();
        this.modCount = vector.modCount();
        this.lastIndex = -1;
        resetTrieIterator();
    }

    public final void resetTrieIterator() {

        PersistentVector vector = this.vector;
        Object[] root = vector.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // index of the first element kept in the tail
        int tailOffset = (vector.elementCount - 1) & -32;
        int index = this.index;
        // Example: with elementCount 70, the tail offset is 69 & -32 = 64. A cursor at 66 clamps
        // to 64, so the trie iterator starts at the end of the trie part.
        int position = index > tailOffset ? tailOffset : index;
        int shift = vector.shift;
        // The height is derived from the vector's shift. For example, a shift of 5 gives a height
        // of 2.
        int rootShift = (shift / 5) + 1;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            this.trieIterator = new TrieIterator(root, position, tailOffset, rootShift);
        } else {
            trieIterator.index = position;
            trieIterator.end = tailOffset;
            trieIterator.height = rootShift;
            // The path array is only ever grown, never shrunk, so an iterator that is reused keeps
            // its larger array.
            if (trieIterator.path.length < rootShift) {
                trieIterator.path = new Object[rootShift];
            }
            trieIterator.path[0] = root;
            boolean atTail = position == tailOffset;
            trieIterator.atTail = atTail;
            // When the position is at the tail offset, the iterator is reset one element earlier
            // and marked atTail.
            trieIterator.reset(position - (atTail ? 1 : 0), 1);
        }
    }

    @Override
    public Object next() {

        PersistentVector vector = this.vector;
        checkForComodification();
        if (!hasNext()) {
            ContinuationErrors.throwNoSuchElement();
            return null;
        }
        // lastIndex is recorded before the cursor moves, so remove and set act on the element just
        // returned.
        this.lastIndex = this.index;
        TrieIterator it = this.trieIterator;
        if (it != null) {
            if (it.hasNext()) {
                this.index++;
                return it.next();
            }
            Object[] tail = vector.tail;
            // When the trie is used up, the index is made relative to the tail. For example, with
            // end 64 and index 66, the value comes from tail[2].
            return tail[this.index++ - it.end];
        }
        Object[] tail = vector.tail;
        return tail[this.index++];
    }

    @Override
    public Object previous() {

        PersistentVector vector = this.vector;
        checkForComodification();
        if (!hasPrevious()) {
            ContinuationErrors.throwNoSuchElement();
            return null;
        }
        int currentIndex = this.index;
        this.lastIndex = currentIndex - 1;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            Object[] tail = vector.tail;
            int i = currentIndex - 1;
            this.index = i;
            return tail[i];
        }
        int maxSize = trieIterator.end;
        // A cursor past the trie end steps back within the tail. For example, with end 64 and
        // cursor 66, the index becomes 65 and the value comes from tail[1].
        if (currentIndex > maxSize) {
            Object[] tail = vector.tail;
            int i = currentIndex - 1;
            this.index = i;
            return tail[i - maxSize];
        }
        this.index = currentIndex - 1;
        return trieIterator.previous();
    }

    @Override
    public void remove() {

        PersistentVector vector = this.vector;
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        vector.removeAt(this.lastIndex);
        // The cursor moves back only after next, where lastIndex is below index. After previous
        // the two are equal, so the cursor stays where it is.
        if (this.lastIndex < this.index) {
            this.index = this.lastIndex;
        }
        this.size = vector.size();
        this.modCount = vector.modCount();
        // lastIndex is cleared, so a second remove or a set without a fresh next or previous
        // throws IllegalStateException.
        this.lastIndex = -1;
        resetTrieIterator();
    }

    @Override
    public void set(Object element) {

        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        PersistentVector vector = this.vector;
        vector.set(this.lastIndex, element);
        // The saved modCount is updated so the iterator's own write does not trip the next
        // comodification check. Size is unchanged.
        this.modCount = vector.modCount();
        resetTrieIterator();
    }

    public VectorListIterator(int index, int size) {
        super(index, size);
    }
}
