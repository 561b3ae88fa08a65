package unnamed;

/** The conversion of a colour space to itself (source and destination are the same space). */
public final class RangeSpec extends PairSpec {
    public RangeSpec(no source, no destination, int intent) {
        super(source, destination, intent);
    }
}
