package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The draw context of a DrawScope (its d): a its size; and the drawing calls of the obfuscated
 * build: d0 fills a rectangle, m0 draws an image.
 */
public final class DrawScopeContext extends CacheCommitter {
    /** The size of the area drawn, packed as two floats. */
    public long a() {
        return getSize();
    }

    /** Fills a rectangle with color; the mask is that of DrawScope.drawRect. */
    public static void d0(DrawScope scope, long color, long topLeft, long size, float alpha, int style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }

    /**
     * Draws the part of image from its top left of srcSize (packed ints) into the top left of
     * the scope at dstSize (packed ints), at alpha; filterQuality 0 draws without filtering. The
     * colour filter is not applied here (see ColorFilterHolder).
     */
    public static void m0(DrawScope scope, p6 image, long srcSize, long dstSize, float alpha, ColorFilterHolder colorFilter, int filterQuality, int mask) {
        Bitmap bitmap = image.a;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(filterQuality != 0);
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        scope.canvas.drawBitmap(bitmap, src, dst, paint);
    }
}
