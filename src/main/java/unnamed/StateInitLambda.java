package unnamed;

/** Makes a saveable state: kind 14 an int state at 0, kind 13 a state holding nothing yet. */
public final class StateInitLambda implements NoArgFunction {
    public final int kind;

    public StateInitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 14) {
            return new MutableIntState(0);
        }
        return new MutableState(null);
    }
}
