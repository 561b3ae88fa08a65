package unnamed;

import android.view.WindowInsets;

/** How a {@link WindowInsetsCompat} reads its platform insets (one subclass per API level). */
public abstract class WindowInsetsImpl {
    public final WindowInsetsCompat compat;
    public final WindowInsets platformInsets;

    protected WindowInsetsImpl(WindowInsetsCompat compat, WindowInsets platformInsets) {
        this.compat = compat;
        this.platformInsets = platformInsets;
    }

    /** The insets of the types in typeMask (a {@link WindowInsetsTypes} mask). */
    public abstract InsetsCompat getInsets(int typeMask);

    /** The same, whether or not those bars are shown. */
    public abstract InsetsCompat getInsetsIgnoringVisibility(int typeMask);

    /** Whether all the types in typeMask are visible. */
    public abstract boolean isVisible(int typeMask);
}
