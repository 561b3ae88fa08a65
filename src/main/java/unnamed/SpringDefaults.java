package unnamed;

import java.util.List;

/** Shared helpers: packing two floats, and the choice row of the settings page. */
public final class SpringDefaults {
    private SpringDefaults() {
    }

    /** A spring given by its damping ratio and its response in seconds (see AnimationSpecs.spring). */
    public static AnimationSpec3 spring(float dampingRatio, float response) {
        return AnimationSpecs.spring(dampingRatio, response);
    }

    /** The Android Rect of a pixel rectangle; null gives an empty Rect (nothing captured). */
    public static android.graphics.Rect toRect(PixelRect bounds) {
        if (bounds == null) {
            return new android.graphics.Rect();
        }
        return new android.graphics.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** x in the high 32 bits and y in the low 32 bits (their raw float bits). */
    public static long packFloats(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    /**
     * A settings row choosing one of options: the title, with the selected option as its summary,
     * and the leading icon. Tapping the row selects the next option (after the last, the first)
     * and passes its index to onSelect; the caller stores it, and the row follows its state. The
     * unnamed arguments (other labels, colours and flags of the row) are not used by this row.
     */
    public static void choiceRow(List options, int selected, String title, Object summary, Object description,
            Object leadingContent, Object trailingContent, Object icon, Object modifier, boolean compact,
            boolean readOnly, boolean dense, ActionCallback onSelect, ComposerState composer, int changed) {
        int count = options.size();
        String label = selected >= 0 && selected < count ? String.valueOf(options.get(selected)) : null;
        ValueSupplier2 next = () -> count == 0 ? kotlin.Unit.INSTANCE : onSelect.invoke(Integer.valueOf((Math.max(selected, -1) + 1) % count));
        SettingItems.actionItem(title, label, icon, null, next, composer, changed, 0);
    }
    /**
     * The anchor nearest to value (px) on one side, in px at the placement's density: with after
     * false the greatest anchor at or below value, with after true the least at or above it. With
     * no anchor on that side (or none at all) value itself.
     */
    public static float calculateSize(LayoutPlacement placement, boolean after, SizeAnchor[] anchors, float value) {
        float best = value;
        boolean found = false;
        if (anchors != null) {
            for (SizeAnchor anchor : anchors) {
                float px = placement.toPx(anchor.position);
                boolean onSide = after ? px >= value : px <= value;
                if (onSide && (!found || (after ? px < best : px > best))) {
                    best = px;
                    found = true;
                }
            }
        }
        return best;
    }
}
