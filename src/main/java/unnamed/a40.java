package unnamed;

import android.view.inputmethod.EditorInfo;

/** EditorInfo calls of API 35 and later. */
public final class a40 {
    private a40() {
    }

    /** Lets the editor accept stylus handwriting, or not. */
    public static void a(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
