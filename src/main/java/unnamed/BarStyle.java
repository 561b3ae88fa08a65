package unnamed;

import android.content.res.Resources;

/**
 * Style of a system bar drawn edge to edge: the scrim colours (ARGB) for light and dark bars and
 * the mode: 0 dark or light as the detector says, 1 always light, 2 always dark.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final BarStyleDetector detector;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, BarStyleDetector detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detector = detector;
    }

    public boolean isDark(Resources resources) {
        if (this.nightMode == 0) {
            return this.detector.isDark(resources);
        }
        return this.nightMode == 2;
    }

    public int scrim(boolean dark) {
        return dark ? this.darkScrim : this.lightScrim;
    }
}
