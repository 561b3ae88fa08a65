package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowInsetsController;

/** Lays the activity's window out under the system bars, with bars styled light or dark. */
public final class EdgeToEdgeSupport {
    private EdgeToEdgeSupport() {
    }

    public static void enable(Activity activity, BarStyle statusBar, BarStyle navigationBar) {
        Window window = activity.getWindow();
        Resources resources = window.getDecorView().getResources();
        boolean statusDark = statusBar.isDark(resources);
        boolean navigationDark = navigationBar.isDark(resources);
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBar.scrim(statusDark));
        window.setNavigationBarColor(navigationBar.scrim(navigationDark));
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int lightStatus = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int lightNavigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(statusDark ? 0 : lightStatus, lightStatus);
            controller.setSystemBarsAppearance(navigationDark ? 0 : lightNavigation, lightNavigation);
        }
    }
}
