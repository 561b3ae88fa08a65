package unnamed;

/**
 * The composition local of the current text style (LocalTextStyle). Its value is a
 * {@link LocalState}; CURRENT and current are the same key.
 */
public final class Locals {
    public static final ProvidedLocal CURRENT = new ProvidedLocal(
            (kotlin.jvm.functions.Function0<LocalState>) () -> LocalState.DEFAULT);
    public static final ProvidedLocal current = CURRENT;

    private Locals() {
    }
}
