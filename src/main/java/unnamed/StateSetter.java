package unnamed;

import kotlin.Unit;

/** Kind lambda of a segmented control (ActionListContent, kind 4 here): the picked index goes into state. */
public final class StateSetter implements OneArgFunction {
    public final int kind;
    public MutableIntState state;

    public StateSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        this.state.setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
