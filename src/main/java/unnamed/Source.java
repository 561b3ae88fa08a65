package unnamed;

/**
 * The arguments of one recorded change-list operation, read by position when the operation is
 * applied (ElementWriter.write).
 */
public class Source {
    private final Object[] args;

    public Source(Object... args) {
        this.args = args;
    }

    /** The argument at index. */
    public Object get(int index) {
        return args[index];
    }
}
