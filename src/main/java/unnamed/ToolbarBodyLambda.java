package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of ToolbarContentLambda's toolbar, with the values it captures. Nothing builds a
 * ToolbarContentLambda and what this body draws is not in the code, so it fails instead of
 * drawing something made up.
 */
public final class ToolbarBodyLambda implements ComposableFunction, Function2<Object, Object, Object> {
    public UiModifier modifier;
    public ToolbarColors colors;
    public UiModifier fillModifier;
    public PaddingSpec padding;
    public float elevation;
    public Context context;
    public CoroutineScope scope;
    public ToolbarShape shape;
    public ActionFunction action;
    public StateHolder startContent;
    public StateHolder endContent;
    public ValueSupplier2 content;

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ToolbarBodyLambda: body not known");
    }
}
