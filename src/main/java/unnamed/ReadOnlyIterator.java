/*
 * Iterates read-only over either a List (kind 0, set by the list constructor) or an Object array
 * held in source (kind 1, set by the no-argument constructor, which leaves source to be assigned
 * afterwards). For both kinds, position is the index of the next element. hasNext compares
 * position with the size or length, and next reads at position and then advances it. remove throws
 * UnsupportedOperationException for both kinds.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyIterator implements Iterator<Object>, KMappedMarker {
  public final int kind;
  public Object source;
  public int position;

  public ReadOnlyIterator(final List inner) {
    super();
    this.kind = 0;
    this.source = inner;
  }

  @Override
  public final boolean hasNext() {
    var kind = this.kind;
    var flag = false;
    switch (kind) {
      case 1:
        var checkVal = (Object[]) this.source;
        var playerVal = this.position < checkVal.length;
        return playerVal;
      case 0:
        var enc = (List) this.source;
        var size = enc.size();
        var diff = this.position < size;
        return diff;
    }
    return flag;
  }

  @Override
  public final Object next() {
    var kind = this.kind;
    Object element;
    Object result = null;
    switch (kind) {
      case 1:
        try {
          var nativeArr = (Object[]) this.source;
          // position++ has already run when the array access fails, so the catch steps it back by
          // one. This leaves position at the length and rethrows the error as
          // NoSuchElementException with the same message.
          result = nativeArr[this.position++];
          element = result;
        } catch (ArrayIndexOutOfBoundsException e) {
          var nextInt = this.position - 1;
          this.position = nextInt;
          var excVal = e;
          var msg = excVal.getMessage();
          throw new NoSuchElementException(msg);
        }
        return element;
      case 0:
        // Past the end, ContinuationErrors.fail() is called instead of reading the list.
        if (hasNext()) {
          var indexed = (List) this.source;
          result = indexed.get(this.position++);
        } else {
          ContinuationErrors.fail();
        }
        return result;
    }
    return result;
  }

  @Override
  public final void remove() {
    var kind = this.kind;
    switch (kind) {
      case 1:
        var msg = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(msg);
      case 0:
        var message = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(message);
    }
  }

  public ReadOnlyIterator() {
    super();
    this.kind = 1;
  }
}
