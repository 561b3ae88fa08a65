/*
 * Composable lambda that receives padding, a composer and change flags, and emits toolbar content.
 * It copies its captured fields into locals, works out from the flags whether the padding changed,
 * and, unless the composer says it can skip, remembers one ClockSource and passes it with a
 * freshly remembered ToolbarBodyLambda to setContent under ContextProvider.current. The body
 * lambda gets every captured field plus the padding.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ToolbarContentLambda implements ComposableFunction3 {
    public UiModifier modifier;
    public ToolbarColors colors;
    public UiModifier fillModifier;
    public float elevation;
    public Context context;
    public CoroutineScope scope;
    public ToolbarShape shape;
    public ActionFunction action;
    public StateHolder startContent;
    public StateHolder endContent;
    public ValueSupplier2 content;

    @Override
    public final Object invoke(Object invoker, Object owner, Object event) {
        UiModifier modifier = this.modifier;
        ToolbarColors colors = this.colors;
        UiModifier fillModifier = this.fillModifier;
        float elevation = this.elevation;
        Context context = this.context;
        CoroutineScope scope = this.scope;
        ToolbarShape shape = this.shape;
        ActionFunction action = this.action;
        StateHolder startContent = this.startContent;
        StateHolder endContent = this.endContent;
        ValueSupplier2 content = this.content;
        PaddingSpec padding = (PaddingSpec) invoker;
        ComposerState composer = (ComposerState) owner;
        int changed = (Integer) event;
        // Record whether the padding argument changed when the caller did not say.
        if ((changed & 6) == 0) {
            // Bit value 4 marks changed and 2 unchanged; for example incoming flags 0 with an
            // unchanged padding become 2.
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is clear, for
        // example changed = 0x12.
        if (composer.shouldUpdate(changed & 1, (changed & 0x13) != 18)) {
            ContextKey current = ContextProvider.current;
            Object value = composer.rememberedValue();
            // The EMPTY marker means nothing is remembered yet, so the ClockSource is created once
            // and stored; later recompositions reuse it.
            if (value == ComposerMarkers.EMPTY) {
                value = new ClockSource(22);
                composer.updateRememberedValue(value);
            }
            ValueSupplier2 remembered = (ValueSupplier2) value;
            ToolbarBodyLambda bodyLambda = new ToolbarBodyLambda();
            bodyLambda.modifier = modifier;
            bodyLambda.colors = colors;
            bodyLambda.fillModifier = fillModifier;
            bodyLambda.padding = padding;
            bodyLambda.elevation = elevation;
            bodyLambda.context = context;
            bodyLambda.scope = scope;
            bodyLambda.shape = shape;
            bodyLambda.action = action;
            bodyLambda.startContent = startContent;
            bodyLambda.endContent = endContent;
            bodyLambda.content = content;
            ComposeUtils.setContent(current, null, false, remembered,
                    PowerRestrictionUtils.rememberComposableLambda(830448245, bodyLambda, composer), composer, 115040310, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
