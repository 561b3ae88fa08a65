package unnamed;

/** A size in dp (a: width and height packed as two floats). */
public final class n00 {
    public long a;
}
