/*
 * Moves a childrenComposing counter up or down by one on target. kind selects the target's type: 0
 * casts it to ComposerState, any other value to CompositionCounter. A target of the wrong type
 * makes the cast throw ClassCastException.
 */
package unnamed;

public final class CounterAdjuster {
    public Object target;
    public final int kind;

    public CounterAdjuster(int i) {
        this.kind = i;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((ComposerState) this.target).childrenComposing--;
                return;
            default:
                ((CompositionCounter) this.target).childrenComposing--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((ComposerState) this.target).childrenComposing++;
                return;
            default:
                ((CompositionCounter) this.target).childrenComposing++;
                return;
        }
    }
}
