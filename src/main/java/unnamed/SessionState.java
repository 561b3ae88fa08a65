package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * What a session runs with: the context, the owner of its environment, the session token and
 * options (BinderCallbackFactory kind 0 fills these from the composition locals). The same object
 * serves as the window-size local: sizePx() is the size of the context's display.
 */
public final class SessionState {
    public Context context;
    public EnvironmentOwner owner;
    public long token;
    public SessionOptions options;

    /**
     * The window size in pixels, packed as width in the high 32 bits and height in the low 32
     * bits; 0 when there is no context.
     */
    public long sizePx() {
        if (this.context == null) {
            return 0L;
        }
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        return ((long) metrics.widthPixels << 32) | (metrics.heightPixels & 0xFFFFFFFFL);
    }
}
