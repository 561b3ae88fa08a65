package unnamed;

import java.util.concurrent.ThreadFactory;

/** Threads of the freeze statistics scheduler: daemon threads named "XMillet-Stats". */
public final class SchedulerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "XMillet-Stats");
        thread.setDaemon(true);
        return thread;
    }
}
