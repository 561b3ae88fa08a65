package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function, as the merged lambda classes implement it (composable content with
 * a receiver: (scope, composer, changed)). It is also a kotlin Function3.
 */
public interface ThreeArgFunction extends ComposableFunction, Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
