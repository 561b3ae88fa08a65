package unnamed;

/**
 * Merged sort-key selectors, told apart by kind:
 * <ul>
 * <li>10: an app's freeze count (FreezeRecord), the key the statistics snapshot sorts apps by.</li>
 * </ul>
 */
public final class SummarySelector implements ActionCallback {
    public final int kind;

    public SummarySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 10:
                return Integer.valueOf(((FreezeRecord) item).freezeCount);
            default:
                throw new IllegalStateException("SummarySelector kind " + kind);
        }
    }
}
