package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The content of BatteryStatusBlock's popup, with the values that block captures. Nothing builds
 * a BatteryStatusBlock and what this content draws is not in the code, so it fails instead of
 * drawing something made up.
 */
public final class ContentLambda4 implements ComposableFunction, Function2<Object, Object, Object> {
    public FlingState density;
    public ContentScope style;
    public float weight;
    public ActionCallback onClick;
    public MutableState shape;
    public int count;
    public List items;
    public int index;
    public int mode;
    public List labels;
    public ValueSupplier2 content;
    public FreezeCallback parent;

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentLambda4: body not known");
    }
}
