/*
 * Empty final implementation of MarkerInterface with no state and no behaviour.
 */
package unnamed;

public final class DefaultMarker implements MarkerInterface {
}
