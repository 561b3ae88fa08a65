package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Decides whether system bars are dark: from the night mode (DEFAULT), or always (DARK, LIGHT). */
public final class BarStyleDetector {
    public static final BarStyleDetector DEFAULT = new BarStyleDetector(0);
    public static final BarStyleDetector LIGHT = new BarStyleDetector(1);
    public static final BarStyleDetector DARK = new BarStyleDetector(2);

    public final int kind;

    public BarStyleDetector(int kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        if (this.kind == 0) {
            return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return this.kind == 2;
    }
}
