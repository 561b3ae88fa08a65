/*
 * Callback that restarts a refresh coroutine for a float argument. It cancels the job held in
 * jobState, raises loadingState, and launches a RefreshWorker in scope that carries its fields
 * plus the argument.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class RefreshJobAction implements ActionCallback {
    public MutableState jobState;
    public MutableState loadingState;
    public TaskScope scope;
    public AnimatedValue config;
    public ScreenDensity source;
    public boolean enabled;
    public ValueSupplier2 callback;
    public MutableIntState pageHandler;
    public HapticFeedback dataSource;
    public MutableState cancelFlag;
    public ActionCallback nextAction;

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a boxed Float. Any other type fails the cast before any state changes.
        float value = (Float) p0;
        MutableState state = this.jobState;

        // Cancel the previous job before launching a new one
        Job job = ((Job) state.getValue());
        if (job != null) {
            job.cancel(null);
        }
        // Set before the launch, so the flag is already true when the worker starts. The worker
        // receives this same state object.
        this.loadingState.setValue(true);
        // Storing the new Job lets the next invoke cancel it. Of rapid successive calls, only the
        // last job is left uncancelled.
        state.setValue(CoroutineBuilders.launch(
                this.scope,
                null,
                new RefreshWorker(
                        this.config,
                        this.source,
                        this.enabled,
                        value,
                        this.callback,
                        this.pageHandler,
                        this.dataSource,
                        this.loadingState,
                        this.cancelFlag,
                        this.nextAction,
                        null
                ),
                3
        ));
        return Unit.INSTANCE;
    }
}
