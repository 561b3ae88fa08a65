package unnamed;

public final class IndexRangeMatcher implements IndexMatcher {
    public final int targetIndex;
    /**
     * -1 in both fields means no range has been recorded.
     */
    public int matchStart = -1;
    public int matchEnd = -1;

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean handleMatch(CharSequence input, int start, int limit, MatchContext matchContext) {
        int index = this.targetIndex;
        if (start <= index && index < limit) {
            this.matchStart = start;
            this.matchEnd = limit;
            return false;
        }
        return limit <= index;
    }

    public IndexRangeMatcher(int targetIndex) {
        this.targetIndex = targetIndex;
    }
}
