package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets under the obfuscated build's name: a is UTF-8. */
public final class wm {
    private wm() {
    }

    public static final Charset a = StandardCharsets.UTF_8;
}
