package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets (androidx WindowInsetsCompat): the platform insets read through {@link #impl}. */
public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.impl = new WindowInsetsApi30(this, insets);
    }

    /** Wraps platform insets (toWindowInsetsCompat); the view they were dispatched to is not needed here. */
    public static WindowInsetsCompat b(View view, WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }
}
