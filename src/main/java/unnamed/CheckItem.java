package unnamed;

/** One item of a check list, shown by its label (ActionDispatcher2 kind 4 maps an item to it). */
public final class CheckItem {
    public final String label;

    public CheckItem(String label) {
        this.label = label;
    }
}
