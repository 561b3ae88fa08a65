package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Background step of the "why is this app not frozen" diagnosis (SuspendTask case 14, run with
 * withContext on the background dispatcher). It hands the package name to the system service
 * (transaction 12, sendInfoToXmillet). The service answers later by message: "!unfrozen" with
 * the reason when the app is frozen, or it asks PowerKeeper, whose reason comes back the same
 * way; the app's binder callback shows it. Without a connected service nothing is sent.
 */
public final class FreezeDiagnosisTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final String packageName;
    public final int kind;

    public FreezeDiagnosisTask(String packageName, Continuation completion, int kind) {
        super(2, completion);
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FreezeDiagnosisTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FreezeDiagnosisTask(this.packageName, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwIfError(result);
        IBinder binder = SystemBinderManager.systemBinder;
        if (binder == null || this.packageName == null) {
            return Unit.INSTANCE;
        }
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            data.writeString(this.packageName);
            binder.transact(12, data, null, IBinder.FLAG_ONEWAY);
        } catch (Throwable failure) {
            AppUtilKt.logError("requestUnfrozenReason failed", failure);
        } finally {
            data.recycle();
        }
        return Unit.INSTANCE;
    }
}
