package unnamed;

/**
 * One item of a check list, shown by its label and its state (detail); ActionDispatcher2 kind 4
 * maps an item to its label, the key of its row.
 */
public final class CheckItem {
    public final String label;
    public final String detail;

    public CheckItem(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
