package unnamed;

/** The base of the one-argument lambda classes of the obfuscated build: arity, their argument count. */
public abstract class io0 {
    public final int arity;

    public io0(int arity) {
        this.arity = arity;
    }
}
