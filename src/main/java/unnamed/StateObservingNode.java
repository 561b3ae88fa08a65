/*
 * Modifier node that remembers the last packed size it received and calls onValueChange with an
 * IntSize only when a different value arrives.
 */
package unnamed;

public final class StateObservingNode extends ModifierNodeBase implements ValueObserver {
    public ActionCallback onValueChange;
    public long packedValue;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void updateValue(final long packedValue) {
        // The callback runs before the field is updated, so during the call packedValue still
        // holds the previous size.
        if (!IntSize.areEqual(this.packedValue, packedValue)) {
            this.onValueChange.invoke(IntSize.of(packedValue));
            this.packedValue = packedValue;
        }
    }
}
