package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records handed on by kind:
 * <ul>
 * <li>21: restart block of BugReportGenerator.ItemRow: composes the row of {@link #item} again
 * on {@link #owner}.</li>
 * </ul>
 * Kind 1 only carries {@link #owner} to a priority mutation (internals, not reached).
 */
public final class ActionRecord implements Function2<Object, Object, Object> {
    public final int kind;
    public Object owner;
    public ItemModel item;

    public ActionRecord(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 21:
                ((BugReportGenerator) owner).ItemRow(item, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionRecord kind " + kind);
        }
    }
}
