package unnamed;

import android.graphics.Typeface;

/** A font family, held as the android typeface it draws with. */
public final class FontFamilySpec {
    /** Fixed-width glyphs, for process names and reasons. */
    public static final FontFamilySpec MONOSPACE = new FontFamilySpec(Typeface.MONOSPACE);

    public final Typeface typeface;

    public FontFamilySpec(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FontFamilySpec && ((FontFamilySpec) other).typeface.equals(this.typeface));
    }

    @Override
    public int hashCode() {
        return this.typeface.hashCode();
    }
}
