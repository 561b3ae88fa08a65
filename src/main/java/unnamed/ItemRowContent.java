/*
 * Holds the arguments of one item row and, when applied with a composer, renders that row again
 * through ItemRows.render. The changed flags are recomputed from the stored changed value with bit
 * 0 set, and flagsArg is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ItemRowContent implements FreezeCallback {
   public ShapeSpec shape;
   public int index;
   public OneArgFunction onClick;
   public ContentBlock content;
   public int style;
   public boolean enabled;
   public ColorSet colors;
   public int changed;

   @Override
   public final Object apply(Object composer, Object flags) {
      ShapeSpec shape = this.shape;
      int index = this.index;
      OneArgFunction onClick = this.onClick;
      ContentBlock content = this.content;
      int style = this.style;
      boolean enabled = this.enabled;
      ColorSet colors = this.colors;
      int changed = this.changed;
      ComposerState composerState = (ComposerState)composer;
      ItemRows.render(shape, index, onClick, content, style, enabled, colors, composerState, ComposerUtils.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
