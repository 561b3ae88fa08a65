package unnamed;

import kotlin.Unit;

/**
 * The action an omitted optional action parameter defaults to: it does nothing. Kind 28 is the
 * secondary action of ComposeSupport.showTitledSection.
 */
public final class DefaultAction implements ValueSupplier2 {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
