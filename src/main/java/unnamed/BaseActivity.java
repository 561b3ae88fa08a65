package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The activity base (ComponentActivity-like) over android.app.Activity: it is a lifecycle owner
 * whose registry follows the activity's callbacks, keeps a saved-state registry restored in
 * onCreate and saved in onSaveInstanceState, hands back presses to its back dispatcher, and
 * results to its result registry. The subclass constructor builds all the parts and assigns these
 * fields.
 */
public abstract class BaseActivity extends Activity implements OwnerHandle {
    public EventQueue lifecycleTracker;
    public ContextHelper contextHelper;
    public MenuHelper menuHelper;
    /** The saved-state registry controller (its registry is savedStateController.registry). */
    public SavedStateController savedStateController;
    public FullyDrawnExecutor fullyDrawnExecutor;
    public LazyValue fullyDrawnReporter;
    public ResultRegistry resultRegistry;
    public CopyOnWriteArrayList configurationListeners;
    public CopyOnWriteArrayList trimMemoryListeners;
    public CopyOnWriteArrayList newIntentListeners;
    public CopyOnWriteArrayList multiWindowListeners;
    public CopyOnWriteArrayList pictureInPictureListeners;
    public CopyOnWriteArrayList userLeaveHintListeners;
    /** Lazily made BackDispatcherOwner. */
    public LazyValue backDispatcher;
    /** Lazily made store of the activity's retained objects (a map). */
    public LazyValue viewModelFactory;

    @Override
    public EventQueue getEventQueue() {
        return this.lifecycleTracker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedStateController.performRestore(savedInstanceState);
        this.contextHelper.dispatchContextAvailable(this);
        super.onCreate(savedInstanceState);
        this.lifecycleTracker.dispatchEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleTracker.dispatchEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleTracker.dispatchEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        this.lifecycleTracker.dispatchEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleTracker.dispatchEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycleTracker.dispatchEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.savedStateController.performSave(outState);
    }

    /** Back goes to the enabled back handlers first; the activity's own back is the fallback. */
    @Override
    public void onBackPressed() {
        ((BackDispatcherOwner) this.backDispatcher.getValue()).onBackPressed();
    }

    /** The activity's own back handling (finishing it), used as the dispatcher's fallback. */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        notifyAll(this.configurationListeners, newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        notifyAll(this.trimMemoryListeners, level);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyAll(this.newIntentListeners, intent);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        notifyAll(this.multiWindowListeners, isInMultiWindowMode);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        notifyAll(this.pictureInPictureListeners, isInPictureInPictureMode);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        for (Object listener : this.userLeaveHintListeners) {
            ((Runnable) listener).run();
        }
    }

    private static void notifyAll(CopyOnWriteArrayList listeners, Object value) {
        for (Object listener : listeners) {
            ((Consumer) listener).accept(value);
        }
    }
}
