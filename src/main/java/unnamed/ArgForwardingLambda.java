/*
 * Holds captured call arguments in public fields. When applied to a composer and an Integer, it
 * forwards them to one of two UI calls, chosen by kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ArgForwardingLambda implements SuspendFunction2 {
    public final int kind;
    public Object source;
    public Object target;
    public float weight;
    public AnchorSpec anchor;
    public int changed;

    public ArgForwardingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object refdraw, Object changedInt) {
        // Kind 0 calls the action icon and any other value calls the status row, so the same
        // fields are cast to different types per branch; a field holding the wrong type throws
        // ClassCastException at its cast.
        switch (kind) {
            case 0:
                ((Integer) changedInt).getClass();
                // The Integer argument is only type-checked: a non-Integer throws
                // ClassCastException before the call. Here changed | 1 sets the lowest bit before
                // interleaveBits.
                Buttons.actionIcon(
                        (ShapeSpec) source,
                        (ActionCallback) target,
                        weight,
                        (UiModifier) anchor,
                        (ComposerState) refdraw,
                        HookInstaller.interleaveBits(changed | 1)
                );
                return Unit.INSTANCE;
            default:
                ((Integer) changedInt).getClass();
                // Here changed goes in unmodified as the first argument, and interleaveBits gets a
                // constant 1.
                ComposeSupport.ProcessStatusRow(
                        changed,
                        (FreezeStats) source,
                        (RankingMode) target,
                        weight,
                        (ValueSupplier2) anchor,
                        (ComposerState) refdraw,
                        HookInstaller.interleaveBits(1)
                );
                return Unit.INSTANCE;
        }
    }
}
