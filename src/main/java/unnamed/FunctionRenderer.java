package unnamed;

/** The obfuscated build's host of the function renderer (ToStringSupport). */
public final class FunctionRenderer {
    private FunctionRenderer() {
    }

    /** The function as text, as kotlin renders lambdas and function references. */
    public static String render(Descriptor function) {
        return ToStringSupport.INSTANCE.render(function);
    }
}
