package unnamed;

import android.view.inputmethod.EditorInfo;

/** EditorInfo calls of API 35 and later. */
public final class EditorInfoApi35 {
    private EditorInfoApi35() {
    }

    /** Lets the editor accept stylus handwriting, or not. */
    public static void a(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
