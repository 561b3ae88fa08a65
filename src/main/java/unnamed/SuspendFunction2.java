package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, kotlin's Function2 (so kotlinx.coroutines can start a suspend
 * lambda that implements it: receiver and completion). Arguments and result are untyped, and
 * implementations cast. Some implementations and callers name the method apply: apply and
 * invoke are one method, and an implementation defines either of them.
 */
public interface SuspendFunction2 extends Function2 {
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
