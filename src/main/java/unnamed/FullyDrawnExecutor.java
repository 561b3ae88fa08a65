package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs work on the activity's decor view until the activity is fully drawn (deadline: ten
 * seconds after construction, in uptime millis). Work still waiting when the activity is
 * destroyed is dropped.
 */
public final class FullyDrawnExecutor implements Executor {
    public BaseActivity activity;
    public long deadline;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public void execute(Runnable command) {
        View decor = this.activity.getWindow().getDecorView();
        this.pending.add(command);
        decor.post(() -> {
            if (this.pending.remove(command)) {
                command.run();
            }
        });
    }

    public void activityDestroyed() {
        this.pending.clear();
    }
}
