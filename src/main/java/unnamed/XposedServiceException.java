/*
 * Unchecked exception for service failures; the RemoteException constructor fixes the message to
 * "Xposed service error" and keeps the remote exception as its cause.
 */
package unnamed;

import android.os.RemoteException;

public final class XposedServiceException extends RuntimeException {
    public XposedServiceException() {
    }

    public XposedServiceException(RemoteException remoteException) {
        super("Xposed service error", remoteException);
    }

    public XposedServiceException(String str) {
        super(str);
    }

    public XposedServiceException(String str, Throwable th) {
        super(str, th);
    }

    public XposedServiceException(Throwable th) {
        super(th);
    }
}
