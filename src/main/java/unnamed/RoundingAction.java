/*
 * Applies a SuspendOwner's offset: kind 0 writes it, rounded, to the horizontal or vertical axis
 * of a transform scope and enables it; other kinds pass a Float to updateOffset.
 */
package unnamed;

import kotlin.Unit;

public final class RoundingAction implements ActionCallback {
    public SuspendOwner target;
    public final int kind;

    public RoundingAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // target must be set before invoke, or either branch throws NullPointerException.
        SuspendOwner suspendOwner = this.target;
        switch (i) {
            case 0:
                TransformScope ParentDataModifierNode = (TransformScope) obj;
                ParentDataModifierNode.getClass();
                if (suspendOwner.horizontal) {
                    // Math.rint rounds half to even, so 2.5 becomes 2 and 3.5 becomes 4.
                    ParentDataModifierNode.setHorizontal((float) Math.rint(suspendOwner.offset));
                } else {
                    ParentDataModifierNode.setVertical((float) Math.rint(suspendOwner.offset));
                }
                ParentDataModifierNode.setEnabled(true);
                return unit;
            default:
                suspendOwner.updateOffset(((Float) obj).floatValue());
                return unit;
        }
    }
}
