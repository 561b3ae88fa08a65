package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The content of ListItemComposable's popup, with the values it captures. Nothing builds a
 * ListItemComposable and what this content draws is not in the code, so it fails instead of
 * drawing something made up.
 */
public final class ListItemContent implements ComposableFunction, Function2<Object, Object, Object> {
    public FlingState colors;
    public InsetScope scope;
    public float elevation;
    public MutableState interactionSource;
    public AnimationSpecHolder onSelect;
    public List items;
    public ActionCallback content;

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ListItemContent: body not known");
    }
}
