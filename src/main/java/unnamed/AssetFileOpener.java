/*
 * Opens asset files as streams and hands error reports to an executor. openAssetStream returns
 * null instead of throwing when the asset cannot be opened through a file descriptor. notifyError
 * wraps an error code and its exception in a task and runs it on executor.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class AssetFileOpener {
    public ty[] entries;
    public Executor executor;
    public ProfileDiagnosticsCallback callback;
    public String assetPath;
    public File cacheFile;
    public byte[] buffer;
    public boolean loaded;

    public final FileInputStream openAssetStream(AssetManager assetManager, String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Only a not-found message that mentions compression triggers the callback. Other
            // IOExceptions propagate to the caller.
            if (message != null && message.contains("compressed")) {
                this.callback.g();
            }
            return null;
        }
    }

    public final void notifyError(int i, IOException iOException) {
        hq hqVar = new hq(1);
        hqVar.f = this;
        hqVar.e = i;
        hqVar.g = iOException;
        this.executor.execute(hqVar);
    }
}
