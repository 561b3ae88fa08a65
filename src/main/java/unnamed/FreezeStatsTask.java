/*
 * A coroutine body whose kind picks one short background job: getting the thread's Choreographer,
 * asking the system service over Binder to reset freeze statistics, refreshing and reading the
 * bridge state, refreshing status only, or thawing frozen uids. invoke builds a fresh task of the
 * same kind through create and runs invokeSuspend on it with Unit, so every call starts from a new
 * instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.IBinder;
import android.os.Parcel;
import android.view.Choreographer;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FreezeStatsTask extends SuspendLambdaBase
    implements Function2 {
  public final int kind;

  public FreezeStatsTask(int arity, Continuation continuation_0, int kind) {
    super(arity, continuation_0);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object object_0, Object object_1) {
    switch (this.kind) {
        case 0:
        case 1:
        case 2:
        case 4:
        case 5: {
            TaskScope scope = (TaskScope) object_0;
            return ((FreezeStatsTask) this.create((Continuation) object_1, scope)).invokeSuspend(Unit.INSTANCE);
        }
        // Kind 3 and the default kind run for their side effect and hand back Unit, discarding
        // whatever invokeSuspend returned.
        case 3: {
            TaskScope scope = (TaskScope) object_0;
            ((FreezeStatsTask) this.create((Continuation) object_1, scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        default: {
            CoroutineScope receiver = (CoroutineScope) object_0;
            ((FreezeStatsTask) this.create((Continuation) object_1, receiver)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
  }

  @Override
  public final Continuation create(Continuation continuation_0, Object object_0) {
    // The scope argument is not used; the copy keeps only arity 2 and this kind.
    switch (this.kind) {
        case 0:
            return new FreezeStatsTask(2, continuation_0, 0);
        case 1:
            return new FreezeStatsTask(2, continuation_0, 1);
        case 2:
            return new FreezeStatsTask(2, continuation_0, 2);
        case 3:
            return new FreezeStatsTask(2, continuation_0, 3);
        case 4:
            return new FreezeStatsTask(2, continuation_0, 4);
        case 5:
            return new FreezeStatsTask(2, continuation_0, 5);
        default:
            return new FreezeStatsTask(2, continuation_0, 6);
    }
  }

  @Override
  public final Object invokeSuspend(Object object_0) {
    Object object1 = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Each branch first passes its incoming result to throwIfError before doing its own work.
    switch (this.kind) {
        case 0:
            ComposeHelpersKt.throwIfError(object_0);
            // Choreographer.getInstance returns the choreographer of the calling thread, which
            // must have a Looper.
            return Choreographer.getInstance();
        case 1: {
            ComposeHelpersKt.throwIfError(object_0);
            IBinder binder = SystemBinderManager.systemBinder;
            boolean reset = false;
            // With no binder, the result stays false and no call is made.
            if (binder != null) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token written first must match the descriptor the service checks for
                    // this interface.
                    data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                    // transaction 18 resets the freeze statistics on the service side
                    if (binder.transact(18, data, reply, 0) && reply.dataAvail() >= 4) {
                        // readException throws if the service wrote an exception; that lands in
                        // the catch, is logged, and leaves reset false.
                        reply.readException();
                        // Success also needs a further 4-byte int that is non-zero.
                        if (reply.dataAvail() >= 4 && reply.readInt() != 0) {
                            reset = true;
                        }
                    }
                } catch (Throwable e) {
                    AppUtilKt.logError("resetFreezeStats failed", e);
                } finally {
                    // Both parcels go back to the pool whether the call succeeded or threw.
                    reply.recycle();
                    data.recycle();
                }
            }
            return reset;
        }
        case 2: {
            ComposeHelpersKt.throwIfError(object_0);
            RemoteSettingsSync.fetchStatus();
            BridgeState state = SystemBridge.getState();
            // A missing state is reported as UNKNOWN, so callers never see null.
            return state == null ? BridgeState.UNKNOWN : state;
        }
        case 3:
            ComposeHelpersKt.throwIfError(object_0);
            RemoteSettingsSync var3 = RemoteSettingsSync.INSTANCE;
            RemoteSettingsSync.fetchStatus();
            return Unit.INSTANCE;
        case 4:
            ComposeHelpersKt.throwIfError(object_0);
            // Kinds 4 and 5 run the same thaw.
            return Integer.valueOf(SystemBinderManager.thawFrozenUids());
        case 5:
            ComposeHelpersKt.throwIfError(object_0);
            return Integer.valueOf(SystemBinderManager.thawFrozenUids());
        default:
            ComposeHelpersKt.throwIfError(object_0);
            // Other kinds do no work beyond the error check.
            return Unit.INSTANCE;
    }
  }
}
