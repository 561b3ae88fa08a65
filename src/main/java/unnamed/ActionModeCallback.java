package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * What a floating action mode shows and does: its menu, its clicks, its end, and the rect of the
 * view the toolbar must stay clear of. {@link ActionModeCallbackAdapter} hands it to the view.
 */
public interface ActionModeCallback {
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);

    /** The content rect in view coordinates, or null for the whole view. */
    Rect contentRect();
}
