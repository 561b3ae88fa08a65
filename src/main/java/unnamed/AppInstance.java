package unnamed;

import android.os.Handler;

import org.jetbrains.annotations.NotNull;

import java.lang.invoke.VarHandle;

public final class AppInstance implements OwnerHandle {
    @NotNull
    public static final AppInstance DEFAULT;
    public int retryCount;
    public Handler handler;
    public int state;
    /** ON_PAUSE has been dispatched (the app is paused). */
    public boolean isEnabled;
    /** ON_STOP has been dispatched (the app is stopped). */
    public boolean isActive;
    @NotNull
    public EventQueue eventQueue;
    @NotNull
    public DispatchTask2 taskQueue;

    @NotNull
    @Override
    public final EventQueue getEventQueue() {
        return this.eventQueue;
    }

    static {
        // The shared DEFAULT instance starts paused (isEnabled) and stopped (isActive).
        AppInstance instance = new AppInstance();
        instance.isEnabled = true;
        instance.isActive = true;

        EventQueue eventQueue = new EventQueue(instance, true);
        instance.eventQueue = eventQueue;

        DispatchTask2 task = new DispatchTask2(11);
        task.target = instance;
        // The fences make the instance's fields and the task's target visible before taskQueue and
        // then DEFAULT are published.
        VarHandle.storeStoreFence();
        instance.taskQueue = task;
        VarHandle.storeStoreFence();
        DEFAULT = instance;
    }
}
