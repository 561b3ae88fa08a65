package unnamed;

/**
 * The common type of the program's function objects (ComposableFunction3 and the callbacks a
 * lambda keeps before casting them to the arity it calls).
 */
public interface FunctionBase {
}
