package unnamed;

import java.util.Collections;
import java.util.List;

/** A text with the style ranges laid over it. */
public final class StyledText {
    public final String text;
    public final List styles;
    /** The text, under the short name the text-field code reads. */
    public final String e;

    /** A text with its style ranges (none when styles is null), as the text saver restores it. */
    public StyledText(List styles, String text) {
        this.text = text;
        this.e = text;
        this.styles = styles == null ? Collections.emptyList() : styles;
    }

    /** A plain text, with no style ranges. */
    public StyledText(String text) {
        this.text = text;
        this.e = text;
        this.styles = Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StyledText && ((StyledText) other).text.equals(this.text)
                && ((StyledText) other).styles.equals(this.styles));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.styles.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
