package unnamed;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda class of the given arity (the merged composable lambdas extend it). */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
