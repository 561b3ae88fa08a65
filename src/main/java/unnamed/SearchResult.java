package unnamed;

import java.util.List;

/** What a composition search found (nodes, then keys), and the composition's source it ran over. */
public final class SearchResult {
    public final List results;
    public final Object source;

    public SearchResult(List results, Object source) {
        this.results = results;
        this.source = source;
    }
}
