package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.text.StringsKt;

/**
 * Parsing of the PowerKeeper cloud lists: a list of package names in one string, and the cloud
 * summary "doze=a,b;frozen=c;launch=d" that the PowerKeeper side registers and the service hands
 * back.
 */
public final class ListParsers {
    private ListParsers() {
    }

    /** A package name, such as "com.example.app": dot-separated parts of letters, digits and '_'. */
    public static final RegexHolder entryRegex = new RegexHolder("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    /**
     * The parts of the text between the delimiters, trimmed, without empty parts and duplicates,
     * in first-seen order. Null text gives an empty set. Example: " a;;b ;a" with ';' gives {a, b}.
     */
    public static Set splitList(String text, char delimiter) {
        LinkedHashSet result = new LinkedHashSet();
        if (text == null) {
            return result;
        }
        for (Object part : StringsKt.split(text, new char[]{delimiter}, false, 0)) {
            String trimmed = StringsKt.trim((String) part).toString();
            if (trimmed.length() > 0) {
                result.add(trimmed);
            }
        }
        return result;
    }

    /**
     * The three cloud lists of a summary "doze=a,b;frozen=c;launch=d" (any order; a missing list is
     * empty), or null when the text is null or blank or names none of the three lists.
     */
    public static CloudLists parseCloud(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }
        Set doze = null;
        Set frozen = null;
        Set launch = null;
        for (Object field : StringsKt.split(text, new char[]{';'}, false, 0)) {
            String entry = (String) field;
            int eq = entry.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = StringsKt.trim(entry.substring(0, eq)).toString();
            Set values = splitList(entry.substring(eq + 1), ',');
            if (key.equals("doze")) {
                doze = values;
            } else if (key.equals("frozen")) {
                frozen = values;
            } else if (key.equals("launch")) {
                launch = values;
            }
        }
        if (doze == null && frozen == null && launch == null) {
            return null;
        }
        return new CloudLists(
                doze != null ? doze : Collections.emptySet(),
                frozen != null ? frozen : Collections.emptySet(),
                launch != null ? launch : Collections.emptySet());
    }
}
