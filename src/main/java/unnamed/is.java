package unnamed;

/**
 * No-argument lambdas under the obfuscated build's name, by kind. Kind 14 is the default factory
 * of a local whose default is computed from the other locals (ls kind 0); it is never meant to
 * run.
 */
public final class is implements NoArgLambda {
    public final int kind;

    public is(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (this.kind == 14) {
            throw new IllegalStateException("Unexpected call to default provider");
        }
        throw new IllegalArgumentException("Unknown lambda kind " + this.kind);
    }
}
