package unnamed;

import kotlin.Unit;

/**
 * The visibility observer of a page (kind 25) or an overlay (kind 24) of a page stack
 * (SwitchLambda kinds 1 and 2): once the entry in firstCapture turns invisible it is taken out of
 * the stack's list in secondCapture (a StateList).
 */
public final class CallbackLambda implements ActionCallback {
    public final int kind;
    public Object firstCapture;
    public Object secondCapture;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object visible) {
        switch (this.kind) {
            case 24:
            case 25:
                if (Boolean.FALSE.equals(visible)) {
                    ((StateList) this.secondCapture).remove(this.firstCapture);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackLambda kind " + this.kind + " has no body");
        }
    }
}
