package unnamed;

/**
 * A lambda of any arity (kotlin's Function marker): the block of a composable lambda, which the
 * runtime invokes through the kotlin FunctionN it also implements (FreezeCallback = Function2,
 * ThreeArgFunction = Function3, TwoArgLambda = Function2).
 */
public interface ComposableFunction extends kotlin.Function<Object> {
}
