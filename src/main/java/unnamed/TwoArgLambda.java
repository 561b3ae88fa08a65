package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function, as the merged lambda classes implement it. */
// It is also a kotlin Function2, so the runtime invokes composable content and restart blocks
// as (composer, changed).
public interface TwoArgLambda extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
