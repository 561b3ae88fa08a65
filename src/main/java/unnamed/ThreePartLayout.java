/*
 * Places start, center and end elements in a row, each vertically centered on centerY. It also
 * places an optional element under the center element and two elements at x 0. The row width is
 * the first value unpacked from constraints. The center element is first centered in that width,
 * then shifted to clear the start element or the end element.
 */
package unnamed;

import kotlin.Unit;

public final class ThreePartLayout implements ActionCallback {
    public Placeable bottomStart;
    public long constraints;
    public int bottomOffset;
    public Placeable startPlaceable;
    public int centerY;
    public Placeable centerPlaceable;
    public Placeable endPlaceable;
    public Placeable optionalPlaceable;
    public Placeable startOnlyPlaceable;

    @Override // unnamed.ActionCallback
    public final Object invoke(Object obj) {
        LayoutPlacement layout = (LayoutPlacement) obj;
        layout.getClass();
        LayoutPlacement.placeInLayoutDirection(layout, this.startPlaceable, 0, this.centerY - (this.startPlaceable.height / 2));
        int startX = Constraints.unpackFirst(this.constraints);
        int startX2 = (startX - this.centerPlaceable.width) / 2;
        Placeable placeable = this.startPlaceable;
        // keep the centered element clear of the start and end elements
        if (startX2 < placeable.width) {
            // The sum reduces to placeable.width, so the center element starts right after the
            // start element. Example: width 300, center 200 and start 80 give 50, which becomes
            // 80.
            startX2 = (placeable.width - startX2) + startX2;
        } else if (startX2 + this.centerPlaceable.width > Constraints.unpackFirst(this.constraints) - this.endPlaceable.width) {
            // Shifts the center element so its right edge meets the end element. Example: width
            // 300, center 100, start 40 and end 120 give 100. Its right edge at 200 passes 180, so
            // the shift is -20 and the result is 80.
            startX2 += (Constraints.unpackFirst(this.constraints) - this.endPlaceable.width) - (this.centerPlaceable.width + startX2);
        }
        LayoutPlacement.placeInLayoutDirection(layout, this.centerPlaceable, startX2, this.centerY - (this.centerPlaceable.height / 2));
        Placeable placeable2 = this.optionalPlaceable;
        if (placeable2 != null) {
            // The optional element is centered across the full width, with its top at the center
            // element's bottom edge.
            LayoutPlacement.placeInLayoutDirection(layout, placeable2, (Constraints.unpackFirst(this.constraints) - this.optionalPlaceable.width) / 2, this.centerY + (this.centerPlaceable.height / 2));
        }
        LayoutPlacement.placeInLayoutDirection(layout, this.endPlaceable, Constraints.unpackFirst(this.constraints) - this.endPlaceable.width, this.centerY - (this.endPlaceable.height / 2));
        LayoutPlacement.placeInLayoutDirection(layout, this.startOnlyPlaceable, 0, 0);
        LayoutPlacement.placeInLayoutDirection(layout, this.bottomStart, 0, this.bottomOffset);
        return Unit.INSTANCE;
    }
}
