package unnamed;

/** The scale part of an enter or exit transition: the origin it scales around (b, packed, see TransformOrigin). */
public final class ScaleTransitionPart {
    public final long b;

    public ScaleTransitionPart(long b) {
        this.b = b;
    }
}
