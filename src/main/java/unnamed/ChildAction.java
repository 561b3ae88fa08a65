package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * What an AlignmentLineSolver (target) does with each child's owner, by kind. Kind 4 takes in the
 * alignment lines the child's inner level gives.
 */
public final class ChildAction implements ActionCallback {
    public final int kind;
    public AlignmentLineSolver target;

    public ChildAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object child) {
        NodeCoordinator inner = ((AlignmentOwner) child).getInnerCoordinator();
        for (Object entry : target.getAlignmentLines(inner).entrySet()) {
            Map.Entry line = (Map.Entry) entry;
            if (line.getKey() instanceof LayoutLine) {
                target.updateAlignment((LayoutLine) line.getKey(), ((Number) line.getValue()).intValue(), inner);
            }
        }
        return Unit.INSTANCE;
    }
}
