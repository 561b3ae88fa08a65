package unnamed;

import android.net.Uri;
import android.provider.FontsContract;

/** One font a font provider returned: its file's uri and the provider's result code (0 = OK). */
public final class FontInfo {
    public final Uri uri;
    /** The result code: 0 OK, 1 not found, 2 unavailable, 3 malformed query. */
    public final int sampleSize;

    public FontInfo(FontsContract.FontInfo info) {
        this.uri = info.getUri();
        this.sampleSize = info.getResultCode();
    }
}
