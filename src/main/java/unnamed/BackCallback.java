package unnamed;

/** Told that back was pressed (BackInvokeAdapter type 1). */
public interface BackCallback {
    void onBack();
}
