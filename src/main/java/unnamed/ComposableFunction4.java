package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A four-argument function, such as a lazy list item's content (scope, index, composer, changed)
 * or a toggle row's content (checked, onToggle, composer, changed); implementations cast each
 * argument to the type they expect. It is kotlin's Function4, so the lazy list can call it as one.
 */
public interface ComposableFunction4 extends FunctionBase, Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
