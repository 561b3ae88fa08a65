package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the statistics page's charts, by kind; invoked as (composer, flags) when the
 * scope is recomposed:
 * <ul>
 * <li>7: ComposeSupport.showWakeWaveChart again with its trigger and entries.</li>
 * </ul>
 */
public final class ChartRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public TriggerType trigger;
    public List entries;

    public ChartRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 7:
                ComposeSupport.showWakeWaveChart(this.trigger, this.entries, (ComposerState) composer,
                        ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChartRestart kind " + this.kind);
        }
    }
}
