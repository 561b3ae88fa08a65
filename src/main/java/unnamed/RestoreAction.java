package unnamed;

import kotlin.Unit;

/**
 * Kind 10: the "restore config" row's click. It opens the system document picker through the
 * launcher in captured1 (a ContractLauncher of the open-document contract) for a JSON backup.
 */
public final class RestoreAction implements ValueSupplier2 {
    public final int kind;
    public Object captured1;

    public RestoreAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 10) {
            throw new IllegalStateException("RestoreAction kind " + this.kind);
        }
        ((ContractLauncher) this.captured1).launch(new String[]{"application/json"});
        return Unit.INSTANCE;
    }
}
