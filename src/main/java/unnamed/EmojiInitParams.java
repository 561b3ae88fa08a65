package unnamed;

import android.content.Context;

/** The context the emoji font provider is looked up and loaded with (DeferredTask default mode). */
public final class EmojiInitParams {
    public final Context context;

    public EmojiInitParams(Context context) {
        this.context = context;
    }
}
