package unnamed;

/** A function of no arguments (Kotlin's Function0, its invoke named a); callers cast the result. */
public interface NoArgLambda {
    Object a();
}
