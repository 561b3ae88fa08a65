package unnamed;

import android.text.Layout;

/** Horizontal alignment of text: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public final class TextAlignSpec {
    public final int value;

    private TextAlignSpec(int value) {
        this.value = value;
    }

    public static TextAlignSpec of(int value) {
        return new TextAlignSpec(value);
    }

    /** The android alignment for an alignment value; 0 (unspecified) is start. */
    public static Layout.Alignment toLayoutAlignment(int value, boolean rtl) {
        switch (value) {
            case 1:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextAlignSpec && ((TextAlignSpec) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
