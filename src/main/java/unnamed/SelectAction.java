package unnamed;

import kotlin.Unit;

/** Kind lambda of a tab (ActionListContent kind 0, kind 1 here): a tap selects its index in state. */
public final class SelectAction implements NoArgFunction {
    public final int kind;
    public int index;
    public MutableIntState state;

    public SelectAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setIntValue(this.index);
        return Unit.INSTANCE;
    }
}
