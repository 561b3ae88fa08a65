/*
 * Composable content lambda in which the captured switch value picks one of two bodies, both using
 * the captured title. Case 0 draws an image section padded by 12 for a non-null bitmap, and a
 * spaced placeholder otherwise. Any other value shows the title as styled text in the current
 * local text style, or skips the group when the composer allows it.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;

public final class ContentLambda3 implements ComposableFunction3 {
    public final int $switch_field;
    public String $title;

    public ContentLambda3(int arg1) {
        this.$switch_field = arg1;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.$switch_field) {
            case 0:
                Bitmap bitmap = (Bitmap) p1;
                ComposerState composer = (ComposerState) p2;
                ((Integer) p3).intValue();

                // Each branch opens its own replace group with a distinct key, so the composer
                // keeps the bitmap and placeholder layouts apart.
                if (bitmap != null) {
                    composer.startReplaceGroup(246341371);
                    boolean dirty = composer.changed(bitmap);
                    Object holder = composer.rememberedValue();
                    // A new BitmapHolder is built only when the bitmap changed or nothing is
                    // remembered yet; otherwise the remembered holder is reused across
                    // recompositions.
                    if (dirty || holder == ComposerMarkers.EMPTY) {
                        holder = new BitmapHolder(bitmap);
                        composer.updateRememberedValue(holder);
                    }

                    ImageSection.draw((BitmapHolder) holder, ContentLambda3.this.$title, HandlerRunner.padding(Modifiers.DEFAULT, Paddings.all(12.0f)), composer, 0);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(246730297);
                    AppUtilKt.SpacedContent(Modifiers.DEFAULT, composer, 6);
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            default:
                Sizer paddingValues = (Sizer) p1;
                ComposerState composer2 = (ComposerState) p2;
                int $changedA = (Integer) p3;

                // The second argument is false only when the 0x11 bits of the changed flags equal
                // exactly 0x10. For example, 0x12 masks to 0x10 and gives false, while 0x13 masks
                // to 0x11 and gives true.
                if (composer2.shouldExecute($changedA & 1, ($changedA & 0x00000011) != 0x00000010)) {
                    composer2.startReplaceGroup(831474483);
                    TextStyleSpec style = (TextStyleSpec) ((LocalState) composer2.consume(Locals.CURRENT)).state.getValue();
                    composer2.endReplaceGroup(false);
                    ComposeHelpersKt.StyledText(ContentLambda3.this.$title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
