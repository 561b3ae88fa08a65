package unnamed;

import java.util.Map;

/**
 * Merged sort-key selectors, told apart by kind:
 * <ul>
 * <li>9: a map entry's value (a reason's count, see SessionStats.getTopEntries).</li>
 * </ul>
 */
public final class ValueSelector implements ActionCallback {
    public final int kind;

    public ValueSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 9:
                return ((Map.Entry) item).getValue();
            default:
                throw new IllegalStateException("ValueSelector kind " + kind);
        }
    }
}
