/*
 * Replays one of two stored composable calls when the runtime invokes it with a composer and a
 * change mask, and always returns Unit. kind picks the call. Kind 0 passes the fields to
 * ToggledContent.Render as painter, flag, modifier and label; any other kind passes them to
 * GestureHandlers.Handle as gesture state, flag and two callbacks.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvokeLambda implements SuspendFunction2 {
    public boolean bold;
    public Object colorsProvider;
    public int current;
    public final int kind;
    public int maxLines;
    public kotlin.Function onSelect;
    public Object onToggleFavorite;

    public ComposeInvokeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Object obj3 = Unit.INSTANCE;
                ZoomingPainter painter = (ZoomingPainter) colorsProvider;
                boolean z = bold;
                ShapeSpec modifier = (ShapeSpec) onToggleFavorite;
                ComposableContent label = (ComposableContent) onSelect;
                int changed = current;
                int defaults = maxLines;
                ComposerState composerState = (ComposerState) obj;
                ((Integer) obj2).getClass();
                // The stored changed mask gets its lowest bit set before interleaveBits (for
                // example, a stored 4 becomes 5). maxLines is passed through unchanged as the
                // defaults mask.
                ToggledContent.Render(painter, z, modifier, label, composerState, HookInstaller.interleaveBits(changed | 1), defaults);
                return obj3;

            default:
                Object obj4 = Unit.INSTANCE;
                GestureState state = (GestureState) colorsProvider;
                boolean z2 = bold;
                ValueSupplier2 onBack = (ValueSupplier2) onToggleFavorite;
                ValueSupplier2 action = (ValueSupplier2) onSelect;
                int changed2 = current;
                int defaults2 = maxLines;
                ComposerState composerState2 = (ComposerState) obj;
                GestureHandlers.Handle(state, z2, onBack, action, composerState2, HookInstaller.interleaveBits(changed2 | 1), defaults2);
                return obj4;
        }
    }
}
