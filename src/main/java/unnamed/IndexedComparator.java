/*
 * Provides one Comparator class whose ordering is picked by the kind number given at construction.
 * compare switches on that kind and casts both arguments to the type the kind expects. Kinds 0 to
 * 5 order ranked entries, byte arrays, sort entries, spans, layout nodes and ordered items; any
 * other kind delegates to a shared function.
 */
package unnamed;

import java.util.Comparator;

public final class IndexedComparator implements Comparator {
   public final int kind;

   public IndexedComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
         case 0:
            RankedEntry firstEntry = (RankedEntry)first;
            // Passing second's rank before first's reverses the order compareValues gives, unlike
            // kinds 2 and 5, which pass first before second.
            return ColorMath.compareValues(((RankedEntry)second).rank, firstEntry.rank);
         case 1:
            byte[] left = (byte[])first;
            byte[] right = (byte[])second;
            // Arrays are ordered by length first and compared byte by byte only at equal length,
            // as signed bytes. So {1, 2} sorts before {0, 0, 0}, and a byte of -128 sorts before
            // 0.
            if(left.length == right.length) {
               for(int index = 0; index < left.length; ++index) {
                  byte leftByte = left[index];
                  byte rightByte = right[index];
                  if(leftByte != rightByte) {
                     return leftByte - rightByte;
                  }
               }

               return 0;
            }

            return left.length - right.length;
         case 2:
            SortEntry firstSort = (SortEntry)first;
            SortEntry secondSort = (SortEntry)second;
            return ColorMath.compareValues(firstSort.order, secondSort.order);
         case 3:
            SpanBase firstSpan = (Span)first;
            SpanBase secondSpan = (Span)second;
            // Spans are ordered by length (end - start), shorter first; equal lengths give 0
            // whatever the start positions.
            return firstSpan.end - firstSpan.start - (secondSpan.end - secondSpan.start);
         case 4:
            LayoutNode firstNode = (LayoutNode)first;
            LayoutNode secondNode = (LayoutNode)second;
            float firstZ = firstNode.layoutDelegate.measurePassDelegate.zIndex;
            float secondZ = secondNode.layoutDelegate.measurePassDelegate.zIndex;
            // A lower z-index comes first; on equal z-index, placeOrder decides, so siblings on
            // one layer keep their placement order.
            return firstZ == secondZ ? ColorMath.compareValues(firstNode.placeOrder(), secondNode.placeOrder()) : Float.compare(firstZ, secondZ);
         case 5:
            OrderedItem firstItem = (OrderedItem)first;
            OrderedItem secondItem = (OrderedItem)second;
            return ColorMath.compareValues(firstItem.position, secondItem.position);
         default:
            // Any other kind hands both arguments to the shared instance and takes the int value
            // of the Number it returns.
            return ((Number)ComparatorHolder.instance.apply(first, second)).intValue();
      }
   }
}
