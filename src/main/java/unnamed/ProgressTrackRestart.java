package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.ProgressTrack, with the same arguments. */
public final class ProgressTrackRestart implements Function2<Object, Object, Object> {
    public float progress;
    public long trackColor;
    public ShapeSpec modifier;

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeSupport.ProgressTrack(this.progress, ComposerUtils.updateChangedFlags(1), this.trackColor,
                (ComposerState) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
