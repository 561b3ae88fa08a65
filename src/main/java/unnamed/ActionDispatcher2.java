/*
 * Dispatches a one-argument callback by the kind fixed at construction. Each kind casts the
 * argument to its own expected type, then either runs a side effect and returns Unit, or returns a
 * derived value such as a label, a formatted string or a new object. A caller must pass the type
 * that matches the kind, or the cast throws ClassCastException. Several kinds call getClass() only
 * as a null check, so a null argument throws NullPointerException before any work is done.
 */
package unnamed;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ActionDispatcher2 implements ActionCallback {
    /**
     * Selects the branch in invoke and never changes after construction, so one instance always
     * behaves the same way.
     */
    public final int kind;

    public ActionDispatcher2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 unboxes the argument as a uid and returns whatever
                // AurogonHelper.getPackageNameForUid gives for it.
                return AurogonHelper.getPackageNameForUid((Integer) obj);
            case 1:
                ValueSupplier2 task = (ValueSupplier2) obj;
                task.getClass();
                // Kind 1 hands the supplier to AppUtilKt.postLogTask rather than calling it here.
                AppUtilKt.postLogTask(task);
                return Unit.INSTANCE;
            case 2:
                // Holding the registry lock for the whole loop keeps other code that takes the
                // same lock from changing the list mid-iteration; each listener receives the same
                // argument, in list order.
                synchronized (ListenerRegistry.lock) {
                    List list = ListenerRegistry.listeners;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((ActionCallback) list.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                HookTargetSnapshot state = (HookTargetSnapshot) obj;
                state.getClass();
                // Example: processName "app", a state constant named NAME and loadedVersionCode 7
                // give "app:NAME(v7)".
                return state.processName + ":" + state.state.name() + "(v" + state.loadedVersionCode + ")";
            case 4:
                CheckItem checkItem = (CheckItem) obj;
                checkItem.getClass();
                return checkItem.label;
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // The Boolean value becomes 1 or 0, so key "a" with value true yields "a=1"; a
                // non-Boolean value throws ClassCastException.
                return ((String) entry.getKey()) + "=" + (((Boolean) entry.getValue()).booleanValue() ? 1 : 0);
            case 6:
                ((Marker) obj).getClass();
                // Any non-null Marker is accepted.
                return Boolean.TRUE;
            case 7:
                LayoutPlacement layoutMeasureScope = (LayoutPlacement) obj;
                return Unit.INSTANCE;
            case 8:
                LogBuffer pendingLog = (LogBuffer) obj;
                pendingLog.getClass();
                pendingLog.flush();
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj).getClass();
                return null;
            case 10:
                List list2 = (List) obj;
                // Reads the first two elements as numbers, so the list needs at least two, e.g.
                // [3, 8] builds MutexHolder(3, 8).
                return new MutexHolder(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 11:
                ListParentState intent = (ListParentState) obj;
                return Unit.INSTANCE;
            case 12:
                Launcher launcher = (Launcher) obj;
                return Unit.INSTANCE;
            case 13:
                List selected = (List) obj;
                return Unit.INSTANCE;
            case 14:
                ListChild launcherEntry = (ListChild) obj;
                return Unit.INSTANCE;
            case 15:
                Binding launcher2 = (Binding) obj;
                // Nothing happens unless the binding is active and its session is still open.
                if (launcher2.isActive()) {
                    Session promise = launcher2.session;
                    if (!promise.closed) {
                        ActionCallback onSuccess = launcher2.source.getCallback();
                        // A value already present finishes the session straight away; with neither
                        // a value nor a callback, the pending fields are cleared first, so finish
                        // sees no leftovers.
                        if (launcher2.source.getValue() != null) {
                            promise.finish();
                        } else if (onSuccess == null) {
                            promise.pendingValue = null;
                            promise.pendingError = null;
                            promise.pendingCallback = null;
                            promise.finish();
                        } else {
                            // With a callback but no value yet, the pending value and error are
                            // cleared, the binding is scheduled on the session, and only after
                            // that is the callback stored as pending.
                            promise.pendingValue = null;
                            promise.pendingError = null;
                            promise.schedule(launcher2, 9223372034707292159L, 0L);
                            promise.pendingCallback = onSuccess;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Binding launcher3 = (Binding) obj;
                // Only an active binding whose key maps to a list in the session lease is handled:
                // the session releaser drops the key, the session is bound to that list, and the
                // list is released last.
                if (launcher3.isActive()) {
                    Key listener = launcher3.key;
                    if (listener != null) {
                        Session latest = launcher3.session;
                        Lease listeners = latest.lease;
                        SparseList listener2 = listeners != null ? (SparseList) listeners.find(listener) : null;
                        if (listener2 != null) {
                            Releaser freezeStatsCache = latest.releaser;
                            if (freezeStatsCache != null) {
                                freezeStatsCache.release(listener);
                            }
                            latest.bind(listener2);
                            listener2.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                AnimationTarget animationSpec2 = (AnimationTarget) obj;
                int modifier2 = MainActivity.MODE_DEFAULT;
                animationSpec2.getClass();
                CubicBezier easing = new CubicBezier(0.37f, 0.0f, 0.63f, 1.0f);
                // The result combines two specs: a repeatable spring-based spec built with the
                // timing below, and a 360 ms tween using the same easing.
                ColorAnimationSpec spec1 = SpecFactory.repeatable(AnimationFactory.spring(0.65f, 130.5f, null, 4), 1.3f, 4);
                TimingSpec timing = new TimingSpec();
                timing.durationMillis = 230;
                timing.delayMillis = 60;
                timing.easing = easing;
                // The fence orders the writes to timing before the object is handed on to
                // SpecFactory.
                VarHandle.storeStoreFence();
                return InstanceChecker.combine(spec1.create(SpecFactory.toSpec(timing, 2)), SpecFactory.toSpecWith(AnimationFactory.tween(360, easing, 2), 2));
            case 19:
                Progress progress = (Progress) obj;
                int modifier3 = MainActivity.MODE_DEFAULT;
                progress.getClass();
                // Kinds 19 and 20 differ only in whether the progress value is computed or read
                // from the stored field.
                return progress.compute();
            case 20:
                Progress progress2 = (Progress) obj;
                int modifier4 = MainActivity.MODE_DEFAULT;
                progress2.getClass();
                return progress2.value;
            case 21:
                ((Integer) obj).intValue();
                // Returns the argument itself after unboxing it, which throws on null or on a
                // non-Integer.
                return obj;
            case 22:
                Range intRange2 = (Range) obj;
                return LogFormat.format("[", intRange2.lower, ", ", intRange2.upper, ")");
            case 23:
                ((Signal) obj).getClass();
                // Each call returns a new Placeholder.
                return new Placeholder();
            case 24:
                Long frameTimeNanos = (Long) obj;
                return Unit.INSTANCE;
            case 25:
                Envelope encoder = ((Wrapper) obj).envelope;
                // A wrapper without an envelope is a no-op.
                if (encoder != null) {
                    encoder.dispose();
                }
                return Unit.INSTANCE;
            case 26:
                Controller audioCache = (Controller) obj;
                ErrorSink errorHandler = audioCache.errors;
                try {
                    // Cancels only an active controller; anything thrown while cancelling goes to
                    // the controller's error sink.
                    if (audioCache.isActive()) {
                        audioCache.cancel(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    errorHandler.report(th);
                    throw null;
                }
            case 27:
                Task onFreezeStats = ((Controller) obj).task;
                // The task is cast to Cancellable, so a task of another type throws
                // ClassCastException.
                if (onFreezeStats != null) {
                    ((Cancellable) onFreezeStats).cancel();
                }
                return Unit.INSTANCE;
            case 28:
                Runner runner = (Runner) obj;
                // The engine is flushed only while the runner is active.
                if (runner.isActive()) {
                    runner.engine.flush();
                }
                return Unit.INSTANCE;
            default:
                // Every kind above 28 falls through to here and sets the painter mode to 1.
                Painter this_applyRotation = (Painter) obj;
                this_applyRotation.getClass();
                this_applyRotation.setMode(1);
                return Unit.INSTANCE;
        }
    }
}
