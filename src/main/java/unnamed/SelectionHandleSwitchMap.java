package unnamed;

/** The when-mapping of te0: 1 for the cursor, 2 for the selection start, 3 for its end. */
public final class SelectionHandleSwitchMap {
    public static final int[] $SwitchMap$unnamed$te0 = new int[te0.values().length];

    static {
        $SwitchMap$unnamed$te0[te0.CURSOR.ordinal()] = 1;
        $SwitchMap$unnamed$te0[te0.SELECTION_START.ordinal()] = 2;
        $SwitchMap$unnamed$te0[te0.SELECTION_END.ordinal()] = 3;
    }

    private SelectionHandleSwitchMap() {
    }
}
