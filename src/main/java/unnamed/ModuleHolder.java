package unnamed;

import io.github.libxposed.api.XposedModule;

/** The module instance of the current generation, set by each bootstrap and hot reload. */
public abstract class ModuleHolder {
    public static volatile XposedModule module;

    /** Whether rect encloses no area (right not past left, or bottom not below top). */
    public static boolean isEmptyRect(PixelRect rect) {
        return rect.right <= rect.left || rect.bottom <= rect.top;
    }

    /** Sends the pending intent (a text action's intent); one that was cancelled is logged and dropped. */
    public static void sendIntent(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            android.util.Log.w("Millet", "pending intent was cancelled", e);
        }
    }
}
