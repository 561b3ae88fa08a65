package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.hourlyChart (the bars of the wake chart): invoked as
 * (composer, flags) when the scope is recomposed, it draws the bars again with the captured
 * arguments. rangeStart and rangeEnd are the chart's two bar colours (screen on, screen off).
 */
public final class ChartRecompose implements Function2<Object, Object, Object> {
    public TriggerType period;
    public List bars;
    public int highlighted;
    public ActionCallback onBarTap;
    public long rangeStart;
    public long rangeEnd;
    public UiModifier modifier;

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeSupport.hourlyChart(this.period, this.bars, this.highlighted, this.onBarTap, this.rangeStart,
                this.rangeEnd, this.modifier, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
