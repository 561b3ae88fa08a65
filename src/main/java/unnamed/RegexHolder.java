package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression (its java.util.regex pattern). */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
