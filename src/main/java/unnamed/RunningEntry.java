package unnamed;

import kotlinx.coroutines.Job;

/**
 * The run a "cancel the previous one" suspend lambda (CoroutineLambda case 16) has in progress:
 * the job of the scope it runs in and the value its callback made for it. A newer run swaps
 * itself in and cancels this job.
 */
public final class RunningEntry {
    public Job job;
    public Object value;
}
