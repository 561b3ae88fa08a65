package unnamed;

import android.graphics.Rect;

/**
 * The current window's metrics as a provider (ProviderFactory) computes them: its bounds in
 * pixels and the display density.
 */
public final class WindowMetricsInfo {
    public final Rect bounds;
    public final float density;

    public WindowMetricsInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
