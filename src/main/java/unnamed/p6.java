package unnamed;

import android.graphics.Bitmap;

/** An image in memory (a): what a BitmapPainter draws. */
public final class p6 {
    public final Bitmap a;

    public p6(Bitmap a) {
        this.a = a;
    }
}
