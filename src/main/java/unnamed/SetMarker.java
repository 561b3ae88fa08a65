package unnamed;

/** The interaction a node reports when it gains focus. */
public final class SetMarker {
}
