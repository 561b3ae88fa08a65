package unnamed;

/**
 * A unique marker object with a name for debugging (NULL, NO_VALUE, NONE, PENDING). Markers are
 * compared by identity.
 */
public final class NamedMarker {
    public final String name;

    public NamedMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
