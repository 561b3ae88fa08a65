package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: a hook body called with its ShortCircuitCall, an editor block, a mapper.
 * It is Kotlin's Function1, so that one-argument functions of other shapes (OneArgLambda) pass where a
 * Function1 is taken.
 */
public interface ActionCallback extends Function1<Object, Object> {
    /** The callback under the name converters implement; by default the same as invoke. */
    default Object convert(Object value) {
        return invoke(value);
    }


    /** The callback under the name consumers use; the same as invoke, its result dropped. */
    default void accept(Object value) {
        invoke(value);
    }
}
