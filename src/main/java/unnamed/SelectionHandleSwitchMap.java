package unnamed;

/** The when-mapping of SelectionHandleType: 1 for the cursor, 2 for the selection start, 3 for its end. */
public final class SelectionHandleSwitchMap {
    public static final int[] $SwitchMap$unnamed$SelectionHandleType = new int[SelectionHandleType.values().length];

    static {
        $SwitchMap$unnamed$SelectionHandleType[SelectionHandleType.CURSOR.ordinal()] = 1;
        $SwitchMap$unnamed$SelectionHandleType[SelectionHandleType.SELECTION_START.ordinal()] = 2;
        $SwitchMap$unnamed$SelectionHandleType[SelectionHandleType.SELECTION_END.ordinal()] = 3;
    }

    private SelectionHandleSwitchMap() {
    }
}
