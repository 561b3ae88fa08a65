package unnamed;

import android.graphics.Bitmap;

/** A bitmap remembered for an image section (ContentLambda3 kind 0, ImageSection.draw). */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
