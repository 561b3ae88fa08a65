package unnamed;

import java.util.Locale;

/** One locale of a locale list (a wraps the platform locale). */
public final class fv0 {
    public final Locale a;

    public fv0(Locale a) {
        this.a = a;
    }
}
