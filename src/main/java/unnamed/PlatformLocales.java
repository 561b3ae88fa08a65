package unnamed;

import android.os.LocaleList;
import java.util.ArrayList;
import java.util.List;

/** The platform's locales: a.g() is the device's current locale list. */
public final class PlatformLocales {
    public static final PlatformLocales a = new PlatformLocales();

    private PlatformLocales() {
    }

    /** The device's locale list as it is now, most preferred first. */
    public TextLocaleList g() {
        LocaleList platform = LocaleList.getDefault();
        List<TextLocale> locales = new ArrayList<>(platform.size());
        for (int i = 0; i < platform.size(); i++) {
            locales.add(new TextLocale(platform.get(i)));
        }
        return new TextLocaleList(locales);
    }
}
