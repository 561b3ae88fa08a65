package unnamed;

import java.util.Locale;

/** One locale of a locale list (a wraps the platform locale). */
public final class TextLocale {
    public final Locale a;

    public TextLocale(Locale a) {
        this.a = a;
    }
}
