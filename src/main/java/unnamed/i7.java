package unnamed;

import kotlin.jvm.functions.Function0;

/** Readers of no arguments, by kind; kind 24 reads the state of the {@link HighlightHolder} e. */
public final class i7 implements Function0<Object> {
    public final int kind;
    public Object e;

    public i7(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                return ((HighlightHolder) e).state.getValue();
            default:
                throw new IllegalArgumentException("Unknown reader kind " + kind);
        }
    }
}
