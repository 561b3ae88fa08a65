package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Records handed on by kind:
 * <ul>
 * <li>21: restart block of BugReportGenerator.ItemRow: composes the row of {@link #item} again
 * on {@link #owner}.</li>
 * </ul>
 * Kind 1 is the collector of a priority mutation run for a state producer: each value it is
 * handed becomes the value of the state of {@link #owner} (an Owner).
 */
public final class ActionRecord implements Function2<Object, Object, Object>, FlowCollector<Object> {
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

    /** Kind 1: stores value in the owner's state; never suspends. */
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind != 1) {
            throw new IllegalStateException("ActionRecord kind " + kind + " collects nothing");
        }
        ((Owner) owner).state.setValue(value);
        return Unit.INSTANCE;
    }
}
