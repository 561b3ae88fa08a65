/*
 * Two-argument callback that turns a layout placement and a float into a size through
 * SpringDefaults.calculateSize with the captured anchor array. The captured switch value only
 * picks the boolean passed along: false for 0 and true for any other value. The result is returned
 * boxed as a Float.
 */
package unnamed;

public final class ScrollSizeCalculator implements FreezeCallback {
    public final int $switch_field;
    public SizeAnchor[] $item;

    public ScrollSizeCalculator(int arg1) {
        this.$switch_field = arg1;
    }

    @Override // unnamed.FreezeCallback
    public final Object apply(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                LayoutPlacement layoutPlacement = (LayoutPlacement) obj;
                float floatValue = ((Float) obj2).floatValue();
                return Float.valueOf(SpringDefaults.calculateSize(layoutPlacement, false, this.$item, floatValue));
            default:
                LayoutPlacement layoutPlacement2 = (LayoutPlacement) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                return Float.valueOf(SpringDefaults.calculateSize(layoutPlacement2, true, this.$item, floatValue2));
        }
    }
}
