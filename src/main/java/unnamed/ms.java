package unnamed;

/** The default of a composition local computed from the other locals in scope (see ls kind 0). */
public final class ms {
    private final OneArgLambda compute;

    public ms(OneArgLambda compute) {
        this.compute = compute;
    }

    /** The default where scope holds the locals in force. */
    public Object a(CompositionLocalMap scope) {
        return this.compute.h(scope);
    }
}
