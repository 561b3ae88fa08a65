package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * The original method of one hooked call, for a callback that runs it itself (ShortCircuitCall's
 * supplier). The kind is the hook type's slot it was made for: 1 before, 2 after, 3 both, 0 replace.
 */
public final class ChainHolder implements ValueSupplier2 {
    public final int kind;
    public XposedInterface.Chain chain;

    public ChainHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            return chain.proceed();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
