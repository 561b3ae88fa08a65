package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks with one captured value, by kind; invoked as (composer, flags) when the scope is
 * recomposed:
 * <ul>
 * <li>25: ComposeSupport.WakeStatsContent again with its wake counts by reason.</li>
 * </ul>
 */
public final class RecomposeBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public Object captured;

    public RecomposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 25:
                ComposeSupport.WakeStatsContent((Map) this.captured, (ComposerState) composer,
                        ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RecomposeBlock kind " + this.kind);
        }
    }
}
