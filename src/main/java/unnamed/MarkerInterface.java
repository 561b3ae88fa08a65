package unnamed;

/** Marks an interaction value (a press, a release, a cancel) that a Fetcher passes on. */
public interface MarkerInterface {
}
