package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (kotlin's Function0); callers cast the result. */
public interface NoArgFunction extends Function0 {
}
