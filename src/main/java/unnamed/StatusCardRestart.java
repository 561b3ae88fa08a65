package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.ServiceStatusCard: composes the card again with the same arguments. */
public final class StatusCardRestart implements Function2<Object, Object, Object> {
    public CheckStatus status;
    public int readyCount;
    public int totalCount;

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeSupport.ServiceStatusCard(this.status, this.readyCount, this.totalCount, (ComposerState) composer,
                ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
