package unnamed;

import kotlin.Unit;

/**
 * The back action of a navigator's screen (kind 3, given to the screen's back handler) and of its
 * top bar (kind 5): both go back on the Navigator in firstCapture.
 */
public final class NavLambda implements ValueSupplier2 {
    public final int kind;
    public Object firstCapture;

    public NavLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
            case 5:
                ((Navigator) this.firstCapture).back();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavLambda kind " + this.kind + " has no body");
        }
    }
}
