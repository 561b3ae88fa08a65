package unnamed;

/** The scale part of an enter or exit transition: the origin it scales around (b, packed, see TransformOrigin). */
public final class jq1 {
    public final long b;

    public jq1(long b) {
        this.b = b;
    }
}
