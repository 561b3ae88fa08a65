package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;

/** Appending one element of a joined string. */
public final class StringAppendUtils {
    private StringAppendUtils() {
    }

    /**
     * Appends element: through transform when there is one, else as text (a char as itself, null
     * as "null", anything else by toString).
     */
    public static void appendElement(Appendable builder, Object element, Function1 transform) {
        try {
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(element.toString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
