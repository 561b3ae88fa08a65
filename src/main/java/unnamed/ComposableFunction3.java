/*
 * Three-argument callable taking and returning untyped Object values, extending FunctionBase.
 */
package unnamed;

public interface ComposableFunction3 extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
