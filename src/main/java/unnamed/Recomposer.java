package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * Drives recomposition on the main looper. A state write schedules one frame (a posted message);
 * the frame recomposes every composer with invalid scopes, then runs the change listeners (the
 * host view redraws and relayouts there). Under Robolectric the test runs the main looper.
 */
public final class Recomposer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Coroutine dispatcher of the main looper: effects and composition scopes run on it. */
    public static final CoroutineDispatcher MAIN_DISPATCHER = new MainDispatcher();
    private static final LinkedHashSet<ComposerState> PENDING = new LinkedHashSet<>();
    private static final CopyOnWriteArrayList<Runnable> LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean posted;

    private Recomposer() {
    }

    /** Runs listener on the main thread after each frame that followed a state write. */
    public static void addChangeListener(Runnable listener) {
        LISTENERS.add(listener);
    }

    public static void removeChangeListener(Runnable listener) {
        LISTENERS.remove(listener);
    }

    static void schedule(ComposerState composer) {
        synchronized (PENDING) {
            PENDING.add(composer);
        }
        post();
    }

    static void unregister(ComposerState composer) {
        synchronized (PENDING) {
            PENDING.remove(composer);
        }
    }

    /** Whether a composition waits to be recomposed. */
    static boolean hasPending() {
        synchronized (PENDING) {
            return !PENDING.isEmpty();
        }
    }

    /** Runs the pending frame now on the main thread; from another thread, makes sure one is posted. */
    static void drainPending() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runFrame();
        } else {
            post();
        }
    }

    static void stateChanged() {
        if (!LISTENERS.isEmpty()) {
            post();
        }
    }

    private static void post() {
        synchronized (PENDING) {
            if (posted) {
                return;
            }
            posted = true;
        }
        MAIN.post(Recomposer::runFrame);
    }

    private static void runFrame() {
        ArrayList<ComposerState> composers;
        synchronized (PENDING) {
            posted = false;
            composers = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (ComposerState composer : composers) {
            composer.recompose();
        }
        for (Runnable listener : LISTENERS) {
            listener.run();
        }
    }

    /** Delays, too, are timed by the main looper (a delayed message), as on Android's main dispatcher. */
    private static final class MainDispatcher extends CoroutineDispatcher implements Delay {
        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            MAIN.post(block);
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
            Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
            MAIN.postDelayed(resume, timeMillis);
            continuation.invokeOnCancellation(cause -> {
                MAIN.removeCallbacks(resume);
                return Unit.INSTANCE;
            });
        }

        @Override
        public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            MAIN.postDelayed(block, timeMillis);
            return () -> MAIN.removeCallbacks(block);
        }

        @Override
        public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
            return Delay.DefaultImpls.delay(this, timeMillis, continuation);
        }

        @Override
        public String toString() {
            return "Main";
        }
    }
}
