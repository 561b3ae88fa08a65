package unnamed;

import android.content.res.Resources;

/**
 * The Android composition locals under the obfuscated build's name: b the Context and f the View
 * the composition runs in (AndroidLocals), a the Configuration. The host view does not provide a
 * Configuration, so reading a gives the system's.
 */
public final class h5 {
    private h5() {
    }

    public static final ls a = new ls(() -> Resources.getSystem().getConfiguration(), 1);
    public static final ProvidedLocal b = AndroidLocals.context;
    public static final ProvidedLocal f = AndroidLocals.LOCAL_VIEW;
}
