package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/** Typefaces from the font files a font provider returned. */
public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    /**
     * The typeface of the first font whose file can be opened and read; null when there is none.
     */
    public static Typeface buildTypeface(Context context, FontInfo[] fonts) {
        for (FontInfo font : fonts) {
            if (font == null || font.uri == null || font.sampleSize != 0) {
                continue;
            }
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r", null)) {
                if (pfd == null) {
                    continue;
                }
                return new Typeface.Builder(pfd.getFileDescriptor()).build();
            } catch (Exception error) {
                AppUtilKt.logError("buildTypeface failed", error);
            }
        }
        return null;
    }
}
