package unnamed;

import android.os.LocaleList;
import java.util.ArrayList;
import java.util.List;

/** The platform's locales: a.g() is the device's current locale list. */
public final class jg1 {
    public static final jg1 a = new jg1();

    private jg1() {
    }

    /** The device's locale list as it is now, most preferred first. */
    public gv0 g() {
        LocaleList platform = LocaleList.getDefault();
        List<fv0> locales = new ArrayList<>(platform.size());
        for (int i = 0; i < platform.size(); i++) {
            locales.add(new fv0(platform.get(i)));
        }
        return new gv0(locales);
    }
}
