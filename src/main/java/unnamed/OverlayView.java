package unnamed;

import android.content.Context;
import android.view.View;

/** A view drawn over the content; refresh redraws it (BinderCallbackFactory kind 10). */
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }

    /** Redraws the view. */
    public void refresh() {
        invalidate();
    }
}
