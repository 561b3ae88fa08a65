/*
 * Marker-interface implementation that only holds one fixed delegate source.
 */
package unnamed;

public final class DelegateHolder implements MarkerInterface {
    public final DelegateSource delegate;

    public DelegateHolder(DelegateSource delegateSource) {
        this.delegate = delegateSource;
    }
}
