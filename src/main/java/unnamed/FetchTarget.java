package unnamed;

/** What a Fetcher fetches for (TaggedLambda kind 1). */
public interface FetchTarget {
}
