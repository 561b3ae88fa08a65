/*
 * Places the cells of a grid's start or end cell array through a LayoutPlacement: kind 0 uses
 * startCells with the start size, and any other kind uses endCells with the end size. Each
 * non-null cell gets an offset from a centering formula scaled by a factor; null slots are
 * skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OffsetAction extends ArityLambda implements ActionCallback {
  public final int kind;
  public final Grid grid;

  public OffsetAction(Grid lazyGridMeasureContext, int i) {
    super(1);
    this.kind = i;
    this.grid = lazyGridMeasureContext;
  }

  @Override
  public final Object invoke(Object lazyGridPlacementScope) {
    switch (this.kind) {
      case 0: {
        LayoutPlacement layoutPlacement_1 = (LayoutPlacement) lazyGridPlacementScope;
        Cell[] lazyGridMeasuredItemArr = this.grid.startCells;
        lazyGridMeasuredItemArr.getClass();
        int startX = this.grid.startX;
        int startY = this.grid.startY;
        int length = lazyGridMeasuredItemArr.length;
        for (int i = 0; i < length; i++) {
          Cell lazyGridMeasuredItem_1 = lazyGridMeasuredItemArr[i];
          if (lazyGridMeasuredItem_1 != null) {
            // Packs a pair with x in the high 32 bits and y in the low 32 bits; the mask stops a
            // negative y from sign-extending over the high half.
            long itemSize = (long) lazyGridMeasuredItem_1.x << 32 | lazyGridMeasuredItem_1.y & 4294967295L;
            long mask = 4294967295L;
            long areaSize = (long) startX << 32 | startY & 4294967295L;
            float f = -1.0f;
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            // With f at -1, the factor 1 + f is 0, so the result is 0 whatever the sizes. For
            // example, an area 100 wide and a cell 40 wide give (100 - 40) / 2 = 30, times 0, so
            // each cell is placed at x 0, y 0.
            long offset =
                (long) Math.round((1.0f + f) * (((int) (areaSize >> 32) - (int) (itemSize >> 32)) / 2.0f)) << 32
                    | Math.round((1.0f + f) * (((int) (areaSize & mask) - (int) (itemSize & mask)) / 2.0f)) & mask;
            LayoutPlacement.placeAt(
                layoutPlacement_1,
                lazyGridMeasuredItem_1,
                (int) (offset >> 32),
                (int) (offset & mask));
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        LayoutPlacement layoutPlacement = (LayoutPlacement) lazyGridPlacementScope;
        Cell[] lazyGridMeasuredItemArr_1 = this.grid.endCells;
        // getClass() throws NullPointerException if endCells is null, before any cell is placed.
        lazyGridMeasuredItemArr_1.getClass();
        int endX = this.grid.endX;
        int endY = this.grid.endY;
        int length_1 = lazyGridMeasuredItemArr_1.length;
        for (int i_1 = 0; i_1 < length_1; i_1++) {
          Cell lazyGridMeasuredItem_2 = lazyGridMeasuredItemArr_1[i_1];
          if (lazyGridMeasuredItem_2 != null) {
            long itemSize_1 = (long) lazyGridMeasuredItem_2.x << 32 | lazyGridMeasuredItem_2.y & 4294967295L;
            long mask_1 = 4294967295L;
            // Same packing as kind 0, using the end size instead of the start size.
            long areaSize_1 = endY & 4294967295L | (long) endX << 32;
            float f_1 = -1.0f;
            LayoutDirection layoutDirection_1 = LayoutDirection.Ltr;
            int offsetX =
                Math.round((1.0f + f_1) * (((int) (areaSize_1 >> 32) - (int) (itemSize_1 >> 32)) / 2.0f));
            long offset_1 =
                Math.round((1.0f + f_1) * (((int) (areaSize_1 & mask_1) - (int) (itemSize_1 & mask_1)) / 2.0f)) & mask_1
                    | (long) offsetX << 32;
            LayoutPlacement.placeAt(
                layoutPlacement,
                lazyGridMeasuredItem_2,
                (int) (offset_1 >> 32),
                (int) (offset_1 & mask_1));
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
