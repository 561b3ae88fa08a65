package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.segmentedProgressBar, with the same arguments and defaults. */
public final class ProgressBarRecompose implements Function2<Object, Object, Object> {
    public ArrayList segments;
    public UiModifier modifier;
    public float progress;
    public int defaults;

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeSupport.segmentedProgressBar(this.segments, this.modifier, this.progress, (ComposerState) composer,
                ComposerUtils.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
