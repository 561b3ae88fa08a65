package unnamed;

/** Marker of the shared helper instances (BugReportGenerator kinds) that carry no state to reset. */
public interface ResettableMarker {
}
