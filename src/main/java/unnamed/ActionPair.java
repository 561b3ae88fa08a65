/*
 * Holds two action callbacks, first and second, as plain mutable fields with no behaviour.
 */
package unnamed;

public final class ActionPair {
    public ActionCallback first;
    public ActionCallback second;
}
