/*
 * A mutable holder for an image request's uri, width, height, sample size and cached flag.
 */
package unnamed;

import android.net.Uri;

public final class ImageLoadRequest {
    public boolean cached;
    public int height;
    public Uri uri;
    public int sampleSize;
    public int width;
}
