package unnamed;

import kotlin.jvm.functions.Function2;

public interface FreezeCallback extends ComposableFunction, Function2<Object, Object, Object> {
    /**
     * Two-argument callback. Arguments and result are untyped, so callers cast.
     */
    Object apply(Object first, Object second);

    /** The kotlin Function2 view: composable content and restart blocks are invoked so. */
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
