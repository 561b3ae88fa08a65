package unnamed;

import kotlin.Unit;

/** Kind lambda of ScreenContentLambda's row click (kind 0): like its TapHandler, a click runs onChange while enabled. */
public final class ClickActionLambda implements ValueSupplier2 {
    public final int kind;
    public boolean enabled;
    public ValueSupplier2 onChange;

    public ClickActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.enabled && this.onChange != null) {
            this.onChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
