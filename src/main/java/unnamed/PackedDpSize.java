package unnamed;

/** A size in dp (a: width and height packed as two floats). */
public final class PackedDpSize {
    public long a;
}
