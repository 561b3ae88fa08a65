package unnamed;

/**
 * The initial values of the statistics page's saved state (ComposeUtils.rememberSaved), by kind:
 * <ul>
 * <li>19: the index of the shown window in TriggerType.ENTRIES (today).</li>
 * <li>20: the index of the ranking of the app list in RankingMode (wake count).</li>
 * <li>21: whether the sample (simulated) statistics are shown instead of the module's (off).</li>
 * </ul>
 */
public final class StateInitializer implements ValueSupplier2 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
            case 20:
                return new MutableIntState(0);
            case 21:
                return UiFactory.mutableState(Boolean.FALSE);
            default:
                throw new IllegalStateException("StateInitializer kind " + this.kind);
        }
    }
}
