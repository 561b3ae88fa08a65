package unnamed;

import java.text.BreakIterator;

/** Character (grapheme) boundaries of a string, so a boundary never splits a surrogate pair or cluster. */
public final class TextBreaks {
    private TextBreaks() {
    }

    /** The boundary at or before offset. */
    public static int previousBoundary(String text, int offset) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= text.length()) {
            return text.length();
        }
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.isBoundary(offset) ? offset : iterator.preceding(offset);
    }

    /** The boundary after offset. */
    public static int nextBoundary(String text, int offset) {
        if (offset >= text.length()) {
            return text.length();
        }
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(Math.max(0, offset));
        return next == BreakIterator.DONE ? text.length() : next;
    }
}
