package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** Android's floating action-mode callback, forwarding every call to {@link #callback}. */
public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {
    public ActionModeCallback callback;

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }

    /** The callback's content rect; without one, the whole view (the default). */
    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Rect rect = callback.contentRect();
        if (rect != null) {
            outRect.set(rect);
        } else {
            super.onGetContentRect(mode, view, outRect);
        }
    }
}
