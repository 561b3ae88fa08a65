package unnamed;

import android.os.Binder;
import android.os.Parcel;

/**
 * The binder a client (the app or PowerKeeper) registers with SystemBinderService. The service
 * talks back through SystemBridge.sendMessage: transaction MESSAGE carries one string, which is
 * handed to the handler on the binder thread.
 */
public final class ClientStub extends Binder {
    public static final int MESSAGE = Binder.FIRST_CALL_TRANSACTION;

    public final ActionCallback handler;

    public ClientStub(ActionCallback handler) {
        this.handler = handler;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != MESSAGE) {
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (Throwable error) {
                ComposeHelpersKt.wrapError(error);
                return false;
            }
        }
        String message = data.readString();
        if (message != null) {
            try {
                this.handler.invoke(message);
            } catch (Throwable error) {
                AppUtilKt.logError("ClientStub 处理消息失败: " + message, error);
            }
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
