package unnamed;

/**
 * Whether a popup (a menu, dialog or sheet) is showing, and the calls that take it down. Close,
 * hide and dismiss all end the showing; animate says whether the popup may animate out, which a
 * popup without animation ignores.
 */
public final class PopupController {
    private volatile boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void close() {
        showing = false;
    }

    public void hide(boolean animate) {
        showing = false;
    }

    public void dismiss(boolean animate) {
        showing = false;
    }

    /** close with its defaulted arguments (mask): the popup is closed. */
    public static void closeWithDefaults(PopupController popup, boolean animate, int mask) {
        popup.close();
    }

    /** reset with its defaulted arguments (mask): the popup goes back to not showing. */
    public static void resetWithDefaults(PopupController popup, boolean animate, int mask) {
        popup.hide(animate);
    }
}
