package unnamed;

/** What a scan knows about one match it reports to an {@link IndexMatcher}. */
public interface MatchContext {
}
