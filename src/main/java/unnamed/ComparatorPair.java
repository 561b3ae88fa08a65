/*
 * Pairs another PairedComparator with two fixed values. compare forwards straight to the wrapped
 * delegate, while getFirst and getSecond return the values given to the constructor, not anything
 * from the delegate.
 */
package unnamed;

public final class ComparatorPair implements PairedComparator {
    public final PairedComparator delegate;
    public final Object first;
    public final Object second;

    public ComparatorPair(PairedComparator delegate, Object first, Object second) {
        this.delegate = delegate;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean compare(ComparableItem a, ComparableItem b) {
        return delegate.compare(a, b);
    }

    @Override
    public final Object getFirst() {
        return first;
    }

    @Override
    public final Object getSecond() {
        return second;
    }
}
