package unnamed;

import kotlin.Unit;

/**
 * One-argument actions that store a chosen index, by kind:
 * <ul>
 * <li>5: the bar tap of the statistics page's wake chart (ComposeSupport.showWakeWaveChart):
 * stores the tapped bar's index in selection.</li>
 * </ul>
 */
public final class SelectionCallback implements ActionCallback {
    public final int kind;
    /** The chart's selected bar (-1 for none). */
    public MutableIntState selection;

    public SelectionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        switch (this.kind) {
            case 5:
                this.selection.setIntValue(((Number) index).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectionCallback kind " + this.kind);
        }
    }
}
