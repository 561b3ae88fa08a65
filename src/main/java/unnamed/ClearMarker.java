package unnamed;

/** The interaction a node reports when it loses focus. */
public final class ClearMarker {
}
