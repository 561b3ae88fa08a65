package unnamed;

/**
 * Plain pair of start and end holders that declares no methods of its own.
 */
public final class SplitPair implements Callback {
    public Holder start;
    public Holder end;
}
