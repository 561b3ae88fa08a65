package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.entryListScreen: composes the screen again with the same arguments. */
public final class EntryListRestart implements Function2<Object, Object, Object> {
    public List entries;
    public boolean listFlag;
    public boolean showAll;
    public ValueSupplier2 topBarAction;
    public ValueSupplier2 entryAction;
    public OneArgFunction handler;
    public float dimension;

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeSupport.entryListScreen(this.entries, this.listFlag, this.showAll, this.topBarAction, this.entryAction,
                this.handler, this.dimension, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
