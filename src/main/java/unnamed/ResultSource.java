/*
 * Declares one callback that builds a result from a CompositionLocalMap.
 */
package unnamed;

public interface ResultSource {
   Object produce(CompositionLocalMap dispatchers);
}
