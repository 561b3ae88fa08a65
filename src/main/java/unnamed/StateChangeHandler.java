/*
 * Reacts to a ToggleEvent only when its active flag differs from the holder's enabled state. It
 * writes the new flag into the state. It begins state actions only if the state is now enabled and
 * shouldRestart is set, and ends them in every other case. Going active also launches an input
 * coroutine when toggleState.d() returns a non-null value; going inactive cancels the stored job.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class StateChangeHandler implements ActionCallback {
    public TextFieldStateHolder state;
    public boolean shouldRestart;
    public MutableFlag stateHolder;
    public Launcher launcher;
    public StateSource flowState;
    public RangeClamp scope;
    public Job job;
    public TaskScope dispatcher;
    public ChunkDispatcher callback;

    @Override
    public final Object invoke(Object obj) {
        TextFieldStateHolder toggleState = this.state;
        boolean restart = this.shouldRestart;
        MutableFlag towerListingProvider = this.stateHolder;
        Launcher launcher = this.launcher;
        StateSource stateFlowForUii = this.flowState;
        RangeClamp clipData = this.scope;
        Job job = this.job;
        TaskScope coroutineScope = this.dispatcher;
        ChunkDispatcher taskInputs = this.callback;
        ToggleEvent result = (ToggleEvent) obj;
        // Equal flags make the call a no-op, so repeating the current value triggers no restart,
        // launch or cancellation.
        if (toggleState.isEnabled() != result.isActive()) {
            toggleState.enabled.setValue(result.isActive());
            // This reads the state after the write above, so it tests the newly set flag.
            if (toggleState.isEnabled() && restart) {
                StateActions.begin(towerListingProvider, toggleState, launcher, stateFlowForUii, clipData);
            } else {
                StateActions.end(toggleState);
            }
            if (result.isActive()) {
                TextLayoutResultProxy value = toggleState.d();
                if (value != null) {
                    CoroutineBuilders.launch(coroutineScope, null, new InputCoroutine(taskInputs, launcher, toggleState, value, clipData, null, 2), 3);
                }
            }
            if (!result.isActive()) {
                job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
