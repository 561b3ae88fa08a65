/*
 * Binder endpoint that receives the answer to a scope request from a remote Xposed service.
 * Transaction 2 carries a list of strings and transaction 3 carries a single string. Each is
 * handed to the request's callback by posting a task to the main handler, and the request is then
 * dropped from the pending set. Other codes get the default Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ScopeCallbackStub extends Binder implements IInterface {
    public final ScopeRequest owner;

    public ScopeCallbackStub(ScopeRequest owner) {
        this.owner = owner;
        attachInterface(this, "io.github.libxposed.service.IXposedScopeCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user transaction codes, from FIRST_CALL_TRANSACTION up to LAST_CALL_TRANSACTION,
        // must carry the interface token; system codes such as interface queries are left to
        // super.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("io.github.libxposed.service.IXposedScopeCallback");
        }
        ScopeRequest request = this.owner;
        if (code == 2) {
            ArrayList<String> scope = data.createStringArrayList();
            // prepareHandler runs on the binder thread before mainHandler is read.
            RemoteSettingsSync.prepareHandler();
            Handler mainHandler = RemoteSettingsSync.mainHandler;
            ScopeGrantCallback actionRecord = request.callback;
            DispatchTask dispatchTask = new DispatchTask(7);
            dispatchTask.target = actionRecord;
            dispatchTask.payload = scope;
            // Publishes the target and payload before the task is handed to another thread.
            VarHandle.storeStoreFence();
            // The callback runs on the handler's thread, not the binder thread. No reply is
            // written, so the caller gets an empty reply.
            mainHandler.post(dispatchTask);
            PendingScopeRequests.requests.remove(request);
            return true;
        }
        if (code == 3) {
            String packageName = data.readString();
            RemoteSettingsSync.prepareHandler();
            Handler mainHandler = RemoteSettingsSync.mainHandler;
            ScopeGrantCallback actionRecord2 = request.callback;
            DispatchTask dispatchTask2 = new DispatchTask(8);
            dispatchTask2.target = actionRecord2;
            dispatchTask2.payload = packageName;
            VarHandle.storeStoreFence();
            mainHandler.post(dispatchTask2);
            PendingScopeRequests.requests.remove(request);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
