package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas of the overlay host, drawn inside the dialog's (kind 1, ToggleRow) or popup's
 * (kind 2, ItemRow) enter/exit animation: they compose the content the caller last gave the
 * model. firstCapture is the ToggleModel (kind 1) or ItemModel (kind 2); secondCapture is the
 * host's list the model belongs to.
 */
public final class CaptureLambda implements ComposableFunction, Function2<Object, Object, Object> {
    public final int kind;
    public Object firstCapture;
    public Object secondCapture;

    public CaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerState composerState = (ComposerState) composer;
        int flags = (Integer) changed;
        MutableState content;
        switch (kind) {
            case 1:
                content = ((ToggleModel) firstCapture).contentLambda;
                break;
            case 2:
                content = ((ItemModel) firstCapture).contentLambda;
                break;
            default:
                throw new IllegalStateException("CaptureLambda kind " + kind);
        }
        if (composerState.shouldExecute(flags & 1, (flags & 3) != 2)) {
            WidgetSupport.content(content.getValue(), composerState);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
