/*
 * A colour palette for one hue and chroma that yields colours at any tone. tone builds an HctColor
 * through labToColor, except tone 99 in the 105 to 125 hue range, which goes through toneArgb.
 * toneArgb memoises ARGB ints per integer tone in cache, computing tone 99 in that range by
 * averaging tones 98 and 100. Equality compares hue, chroma and key colour; the cache is ignored.
 */
package unnamed;

import java.util.HashMap;

public final class TonalPalette {
    public final double hue;
    public final double chroma;
    public final HctColor keyColor;
    /**
     * Keyed by integer tone; filled lazily by toneArgb and never cleared.
     */
    public final HashMap cache;

    public TonalPalette(double hue, double chroma, HctColor keyColor) {
        this.hue = hue;
        this.chroma = chroma;
        this.keyColor = keyColor;
        cache = new HashMap();
    }

    /** A palette of the given hue and chroma; its key colour is that hue and chroma at tone 50. */
    public static TonalPalette fromHueAndChroma(double hue, double chroma) {
        return new TonalPalette(hue, chroma, PowerRestrictionUtils.labToColor(hue, chroma, 50.0));
    }

    /** True for cyan hues, [170, 207). */
    public final boolean isInFirstRange() {
        return hue >= 170.0 && hue < 207.0;
    }

    /** True for yellow hues, [105, 125), the range where tone 99 is averaged. */
    public final boolean isInSecondRange() {
        return hue >= 105.0 && hue < 125.0;
    }

    public final HctColor tone(double t) {
        // Only an exact 99.0 takes the cached path; 98.5 or 99.5 go straight to labToColor.
        if (t == 99.0) {
            double h = hue;
            if (h >= 105.0 && h < 125.0) {
                int argb = toneArgb(99);
                return new HctColor(argb);
            }
        }
        return PowerRestrictionUtils.labToColor(hue, chroma, t);
    }

    public final int toneArgb(int key) {
        Integer objectKey = key;
        HashMap map = cache;
        Integer cached = (Integer) map.get(objectKey);
        if (cached != null) {
            return cached;
        }

        int v;
        if (key == 99 && hue >= 105.0 && hue < 125.0) {
            // Tone 99 in this hue range is the average of tones 98 and 100.
            int lower = toneArgb(98);
            int upper = toneArgb(100);
            // Each channel is extracted with a shift and mask, averaged and rounded; red 250 and
            // 254 gives 252.
            int red = ComposeUtils.roundToInt(((lower >>> 16 & 0xFF) + (upper >>> 16 & 0xFF)) / 2.0F);
            int green = ComposeUtils.roundToInt(((lower >>> 8 & 0xFF) + (upper >>> 8 & 0xFF)) / 2.0F);
            // Alpha is forced to 0xFF, so the averaged colour is always opaque.
            v = ComposeUtils.roundToInt(((lower & 0xFF) + (upper & 0xFF)) / 2.0F) & 0xFF
                    | ((red & 0xFF) << 16 | 0xFF000000 | (green & 0xFF) << 8);
        } else {
            v = PowerRestrictionUtils.labToColor(hue, chroma, key).argb;
        }

        // The recursive calls for 98 and 100 are cached too, so later lookups of those tones reuse
        // them.
        map.put(key, v);
        return v;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TonalPalette))
            return false;
        TonalPalette otherP = (TonalPalette) other;
        if (Double.compare(hue, otherP.hue) != 0)
            return false;
        if (Double.compare(chroma, otherP.chroma) != 0)
            return false;
        if (!keyColor.equals(otherP.keyColor))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int v = Double.hashCode(hue);
        v *= 31;
        v += Double.hashCode(chroma);
        v *= 31;
        // Uses the key colour's ARGB int directly as its hash contribution.
        v += keyColor.argb;
        return v;
    }

    @Override
    public final String toString() {
        return "TonalPalette(hue=" + hue + ", chroma=" + chroma + ", keyColor=" + keyColor + ")";
    }
}
