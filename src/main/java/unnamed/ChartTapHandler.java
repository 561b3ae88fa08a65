package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Tap handling of a bar chart, by kind:
 * <ul>
 * <li>1: ComposeSupport.hourlyChart. The chart's width is split into one equal slot per bar (as
 * ChartDrawer draws them); a tap hands the index of the slot under it to onBarTap.</li>
 * </ul>
 * PointerInput calls it once per tap with itself as scope: its packedValue() is the tap position
 * and its size the chart's size, both in px.
 */
public final class ChartTapHandler implements PointerInputEventHandler {
    public final int kind;
    /** The bars (DayEntry). */
    public List bars;
    /** Called with the tapped bar's index (an Integer). */
    public ActionCallback onBarTap;

    public ChartTapHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (this.kind != 1) {
            throw new IllegalStateException("ChartTapHandler kind " + this.kind);
        }
        PointerInput input = (PointerInput) scope;
        int count = this.bars.size();
        int width = (int) (input.size >> 32);
        if (count == 0 || width <= 0) {
            return Unit.INSTANCE;
        }
        float x = Float.intBitsToFloat((int) (input.packedValue() >> 32));
        int index = (int) (x / ((float) width / count));
        this.onBarTap.invoke(Math.max(0, Math.min(count - 1, index)));
        return Unit.INSTANCE;
    }
}
