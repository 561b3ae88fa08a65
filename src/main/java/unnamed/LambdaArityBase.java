package unnamed;

/** The base of the one-argument lambda classes of the obfuscated build: arity, their argument count. */
public abstract class LambdaArityBase {
    public final int arity;

    public LambdaArityBase(int arity) {
        this.arity = arity;
    }
}
