package unnamed;

/**
 * Told about each match found while a text is scanned ({@link IndexRangeMatcher}); returning
 * false from handleMatch stops the scan, and getResult gives what was collected.
 */
public interface IndexMatcher {
    boolean handleMatch(CharSequence input, int start, int limit, MatchContext matchContext);

    Object getResult();
}
