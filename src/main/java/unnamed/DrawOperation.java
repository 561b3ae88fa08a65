package unnamed;

import kotlin.Unit;

/**
 * Placement action chosen by opcode. The argument must be a LayoutPlacement, and every branch
 * returns Unit.INSTANCE.
 */
public final class DrawOperation implements ActionCallback {
    public final int opcode;
    public Placeable placeable;

    public DrawOperation(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Opcodes 0, 5 and 12 use placeAt, 6 uses a default layer, 9 places with a layer, and 4
        // draws a layer. All other opcodes, including unknown ones, place in layout direction,
        // always at offset 0,0.
        switch (this.opcode) {
            case 0:
                Placeable s0 = this.placeable;
                LayoutPlacement.placeAt((LayoutPlacement) obj, s0, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placeable s1 = this.placeable;
                LayoutPlacement.placeInLayoutDirection((LayoutPlacement) obj, s1, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placeable scope2 = placeable;
                LayoutPlacement.placeInLayoutDirection((LayoutPlacement) obj, scope2, 0, 0);
                return Unit.INSTANCE;
            case 3:
                Placeable s3 = this.placeable;
                LayoutPlacement.placeInLayoutDirection((LayoutPlacement) obj, s3, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placeable durationScope4 = placeable;
                LayoutPlacement placeable4 = (LayoutPlacement) obj;
                // Left-to-right or zero width draws at the origin; otherwise x is shifted to align
                // with the right edge.
                if (placeable4.getLayoutDirection() == LayoutDirection.Ltr || placeable4.getWidth() == 0) {
                    LayoutPlacement.prepareDraw(placeable4, durationScope4);
                    durationScope4.placeAt(IntOffsetMath.d(0L, durationScope4.apparentOffset), 0.0f, null);
                } else {
                    // Packs the x shift into the high 32 bits with y as 0. Widths 300 and 100 give
                    // x = 200, so 200L << 32.
                    long duration = (long) (placeable4.getWidth() - durationScope4.width) << 32;
                    LayoutPlacement.prepareDraw(placeable4, durationScope4);
                    durationScope4.placeAt(IntOffsetMath.d(duration, durationScope4.apparentOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 5:
                Placeable s5 = this.placeable;
                LayoutPlacement.placeAt((LayoutPlacement) obj, s5, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placeable s6 = this.placeable;
                LayoutPlacement.placeWithDefaultLayer((LayoutPlacement) obj, s6, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 7:
                Placeable d7 = this.placeable;
                LayoutPlacement p7 = (LayoutPlacement) obj;
                p7.getClass();
                LayoutPlacement.placeInLayoutDirection(p7, d7, 0, 0);
                return Unit.INSTANCE;
            case 8:
                Placeable s8 = this.placeable;
                LayoutPlacement.placeInLayoutDirection((LayoutPlacement) obj, s8, 0, 0);
                return Unit.INSTANCE;
            case 9:
                Placeable s9 = this.placeable;
                LayoutPlacement.placeInDirectionWithLayer((LayoutPlacement) obj, s9, 0, 0);
                return Unit.INSTANCE;
            case 10:
                Placeable s10 = this.placeable;
                LayoutPlacement.placeInLayoutDirection((LayoutPlacement) obj, s10, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Placeable s11 = this.placeable;
                LayoutPlacement.placeInLayoutDirection((LayoutPlacement) obj, s11, 0, 0);
                return Unit.INSTANCE;
            case 12:
                Placeable s12 = this.placeable;
                LayoutPlacement.placeAt((LayoutPlacement) obj, s12, 0, 0);
                return Unit.INSTANCE;
            default:
                Placeable s = this.placeable;
                LayoutPlacement.placeInLayoutDirection((LayoutPlacement) obj, s, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
