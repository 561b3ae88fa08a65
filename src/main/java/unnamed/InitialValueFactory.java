package unnamed;

/**
 * The initial value of a saveable state of the app list: kind 11 the search query (empty text),
 * kind 12 the index of the selected category (0, all apps).
 */
public final class InitialValueFactory implements ValueSupplier2 {
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 12) {
            return new MutableIntState(0);
        }
        return new MutableState<>("");
    }
}
