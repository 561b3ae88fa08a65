package unnamed;

/**
 * The layout of a popup window (TaggedLambda kind 3 sets its position provider and then refreshes
 * its position). The tree shows popups in place and has no popup window, so refreshPosition
 * fails loudly instead of guessing a position.
 */
public final class PopupWindowLayout {
    public PopupPlacement positionProvider;

    public void setPositionProvider(PopupPlacement provider) {
        this.positionProvider = provider;
    }

    public void refreshPosition() {
        throw new UnsupportedOperationException("PopupWindowLayout.refreshPosition: there is no popup window here");
    }
}
