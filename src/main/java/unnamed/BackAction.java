package unnamed;

/** Told that back was pressed (BackInvokeAdapter types 2 and above). */
public interface BackAction {
    void onBack();
}
