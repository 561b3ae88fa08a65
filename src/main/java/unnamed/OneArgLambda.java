package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function, as the merged lambda classes implement it. */
// It is also a kotlin Function1 (disposable effects, callbacks).
public interface OneArgLambda extends Function1<Object, Object> {
    Object h(Object arg);

    @Override
    default Object invoke(Object arg) {
        return h(arg);
    }
}
