package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * A view and the floating action mode (text toolbar) started on it by {@link DeferredTask} mode
 * 0; actionMode is null while none is shown.
 */
public final class ActionModeWrapper {
    public final View view;
    public ActionMode actionMode;

    public ActionModeWrapper(View view) {
        this.view = view;
    }
}
