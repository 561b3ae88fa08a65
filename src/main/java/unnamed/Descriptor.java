package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function reference that tells its arity (kotlin's FunctionBase), which it calls its kind, so
 * that kotlin can render it as text.
 */
public interface Descriptor extends FunctionBase<Object> {
    int getKind();

    @Override
    default int getArity() {
        return getKind();
    }
}
