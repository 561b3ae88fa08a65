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

    /** The size of a pager's viewport along its scroll axis, in px. */
    public static int viewportSize(PagerLayoutInfo layoutInfo) {
        return layoutInfo.viewportSize;
    }

    /** Closes the channel: no more elements are sent to it (SendChannel.close without a cause). */
    public static boolean closeChannel(kotlinx.coroutines.channels.SendChannel channel) {
        return channel.close(null);
    }
}
