package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * A view and the floating action mode (text toolbar) started on it by {@link DeferredTask} mode
 * 0; actionMode is null while none is shown. ActionModeStarter keeps here who hears that the mode
 * finished (observer), an optional decorator of the mode's spec, and the start and finish tasks it
 * posts to the view when called off the view's looper.
 */
public final class ActionModeWrapper implements ModeOwner {
    public final View view;
    public ActionMode actionMode;
    public ActionModeObserver observer;
    public Function1<ActionModeSpec, ActionModeSpec> specDecorator;
    public DeferredTask startTask;
    public Runnable finishTask;

    public ActionModeWrapper(View view) {
        this.view = view;
    }
}
