package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (kotlin's Function1); argument and result are untyped. */
public interface OneArgFunction extends Function1 {
}
