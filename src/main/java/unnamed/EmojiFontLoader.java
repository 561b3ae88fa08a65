package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the emoji font of a font provider: register hands it a loader callback and runs the load
 * (DispatchTask2 kind 8) on {@link #executor}; the load reports to {@link #callback} under
 * {@link #lock} and then calls cleanUp.
 */
public final class EmojiFontLoader implements ProviderLoader {
    public final Context context;
    private final FontRequest request;
    public final Object lock = new Object();
    /** The callback of the running load; null when none runs or after cleanUp. */
    public CoroutineBuilders callback;
    public ThreadPoolExecutor executor;

    public EmojiFontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }

    @Override
    public void register(CoroutineBuilders callback) {
        synchronized (lock) {
            this.callback = callback;
            DispatchTask2 load = new DispatchTask2(8);
            load.target = this;
            if (executor != null) {
                executor.execute(load);
            } else {
                new Thread(load, "EmojiCompatInitializer").start();
            }
        }
    }

    /** Asks the provider for the font; a failed query or no font throws. */
    public FontInfo retrieveFontInfo() throws PackageManager.NameNotFoundException {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontInfo(fonts[0]);
    }

    /** Ends the load: its callback is dropped, so nothing more is reported. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            executor = null;
        }
    }
}
