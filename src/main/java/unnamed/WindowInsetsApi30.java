/*
 * Insets implementation backed by the platform WindowInsets. Each query converts the compat type
 * mask with WindowInsetsTypes.toPlatformType and asks the wrapped platformInsets. Inset values are
 * wrapped back through InsetsCompat.fromPlatform. CONSUMED_INSETS wraps the platform's consumed
 * constant with no owning view.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsApi30 extends WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.b(null, WindowInsets.CONSUMED);

    public WindowInsetsApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat getInsets(int typeMask) {
        return InsetsCompat.fromPlatform(this.platformInsets.getInsets(WindowInsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        return InsetsCompat.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(WindowInsetsTypes.toPlatformType(typeMask));
    }
}
