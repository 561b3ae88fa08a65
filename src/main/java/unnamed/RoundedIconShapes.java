/*
 * Keeps a lazily built icon and the path routine for a rectangle outline whose corners have radius
 * 0.6 and whose bottom edge is fixed at 18.2, whatever top is given.
 */
package unnamed;

public abstract class RoundedIconShapes {
   public static final LazyValue drawnIcon = new LazyValue(new IndexedBuilder(18));

   public static final void drawIcon(PathBuilder path, float left, float top, float right) {
      path.moveTo(left + 0.6F, top);
      path.lineTo(right - 0.6F, top);
      path.roundCornerTo(0.6F, 0.6F, right, top + 0.6F);
      path.lineTo(right, 17.6F);
      path.roundCornerTo(0.6F, 0.6F, right - 0.6F, 18.2F);
      path.lineTo(left + 0.6F, 18.2F);
      path.roundCornerTo(0.6F, 0.6F, left, 17.6F);
      path.lineTo(left, top + 0.6F);
      path.roundCornerTo(0.6F, 0.6F, left + 0.6F, top);
      path.close();
   }
}
