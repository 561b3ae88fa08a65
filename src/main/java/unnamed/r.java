package unnamed;

import kotlin.jvm.functions.Function0;

/** Readers of no arguments, by kind; kind 28 reads the value of the state e (a snapshot-flow reader). */
public final class r implements Function0<Object> {
    public final int kind;
    public Object e;

    public r(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 28:
                return ((MutableState) e).getValue();
            default:
                throw new IllegalArgumentException("Unknown reader kind " + kind);
        }
    }
}
