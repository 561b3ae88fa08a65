/*
 * Keeps a growable list of primitive ints in an array whose first size slots hold the elements.
 * add grows the array when it is full, and get, set, removeAt, equals, hashCode and toString look
 * only at those first size slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class IntList {
    /**
     * Backing storage. Its length is the capacity and may exceed size.
     */
    public int[] data;
    public int size;

    public IntList(int i) {
        // Capacity 0 shares EmptyIntArray.a instead of allocating; the first add replaces it.
        this.data = i == 0 ? EmptyIntArray.a : new int[i];
    }

    public IntList() {
        this(16);
    }

    public final void add(int i) {
        int oldSize = this.size;
        int required = oldSize + 1;
        int[] values = this.data;
        if (values.length < required) {
            // Grows to 1.5 times the capacity, or just enough for one more element if that is
            // larger. Length 16 becomes 24, 0 becomes 1, and 1 becomes 2.
            int max = Math.max(required, (values.length * 3) / 2);
            int[] copyOf = Arrays.copyOf(values, max);
            this.data = copyOf;
        }
        this.data[this.size] = i;
        this.size++;
    }

    public final int get(int i) {
        // An out-of-range index calls yd.i and, if that returns, yields 0.
        if (i < 0 || i >= this.size) {
            yd.i("Index must be between 0 and size");
            return 0;
        }
        return this.data[i];
    }

    public final int pop() {
        int count = this.size;
        // Throws when empty; otherwise removes the last element and returns it.
        if (count == 0) {
            throw new NoSuchElementException("IntList is empty.");
        }
        this.size = count - 1;
        return this.data[count - 1];
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= this.size) {
            yd.i("Index must be between 0 and size");
            return;
        }
        int[] values = this.data;
        int removed = values[i];
        if (i != this.size - 1) {
            // Only when i is not the last index is the tail from i + 1 to size handed to oe.b with
            // i as the destination.
            oe.b(values, values, i, i + 1, this.size);
        }
        // Removing the last element just shrinks size; the old value stays in the array but is
        // never read.
        this.size--;
    }

    public final void set(int i, int element) {
        if (i < 0 || i >= this.size) {
            yd.i("Index must be between 0 and size");
            return;
        }
        int[] values = this.data;
        int previous = values[i];
        values[i] = element;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] values = this.data;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            int value = values[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(value);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntList)) {
            return false;
        }
        IntList intList = (IntList) obj;
        int count = this.size;
        if (intList.size != count) {
            return false;
        }
        int[] values = this.data;
        int[] otherValues = intList.data;
        // Elements are compared pairwise over the range from uy0.V; a range whose d exceeds e
        // counts as equal.
        InclusiveIntRange range = uy0.V(0, count);
        int index = range.d;
        int last = range.e;
        if (index > last) {
            return true;
        }
        while (values[index] == otherValues[index]) {
            if (index == last) {
                return true;
            }
            index++;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int[] values = this.data;
        int count = this.size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Adds 31 times each element, so order does not matter: [1, 2] and [2, 1] both hash to
            // 93.
            hash += Integer.hashCode(values[index]) * 31;
        }
        return hash;
    }
}
