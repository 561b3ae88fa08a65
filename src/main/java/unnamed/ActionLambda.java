package unnamed;

/**
 * A click action (no argument) that closes over two values; kind picks the body. Kind 6 is the
 * "diagnose why it was not frozen" row: it hands the package the BodyHolder (second) carries to
 * the ActionCallback (first). Kind 7 is the filled button of a settings card (a MutableState and
 * an int state), kind 26 the action of the app detail panel (a click action and an int state),
 * kind 27 the top bar's action button (a NavTarget and a Navigator).
 *
 * The bodies of kinds 7, 26 and 27 cannot be read from the callers: they only build the lambda
 * and hand it on as an onClick. Each of them therefore fails loudly instead of guessing what the
 * click does.
 */
public final class ActionLambda implements ValueSupplier2 {
    public final int kind;
    public Object firstCapture;
    public Object secondCapture;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return ((ActionCallback) this.firstCapture).invoke(((BodyHolder) this.secondCapture).packageName);
            case 7:
            case 26:
            case 27:
                throw new UnsupportedOperationException("ActionLambda kind " + this.kind + ": the click body is not known");
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind + " is not used");
        }
    }
}
