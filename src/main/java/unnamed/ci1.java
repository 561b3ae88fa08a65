package unnamed;

/**
 * Default values of composition locals by kind (DefaultStore's local is made with kind 15). What
 * kind 15 gives, the code does not say, and nothing reads that local.
 */
public final class ci1 implements NoArgLambda {
    public final int kind;

    public ci1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("ci1 kind " + kind + ": the default value is not known");
    }
}
