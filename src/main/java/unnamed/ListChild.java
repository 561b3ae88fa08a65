package unnamed;

/**
 * A child entry of a list (ActionDispatcher2 kind 14 takes one and does nothing with it); it
 * holds the entry's value.
 */
public final class ListChild {
    public final Object value;

    public ListChild(Object value) {
        this.value = value;
    }
}
