package unnamed;

import java.util.ArrayDeque;

/** Tasks waiting to run together: drain (DispatchTask2 kind 7) runs them in order until none is left. */
public final class WorkQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    /** Runs every queued task, including those queued by the tasks themselves. */
    public static void drain(WorkQueue queue) {
        while (true) {
            Runnable task;
            synchronized (queue.tasks) {
                task = queue.tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
