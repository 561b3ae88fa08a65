package unnamed;

/**
 * The text layout of a text field inside its decoration box: the measured text (a) and where its
 * inner text area sits in the box (innerOffset, a packed offset).
 */
public final class TextLayoutResultProxy {
    public final LayoutResult a;
    public long innerOffset;

    public TextLayoutResultProxy(LayoutResult a) {
        this.a = a;
    }

    /** A position in the decoration box as a position in the inner text area (packed offsets). */
    public long d(long position) {
        return PackedOffset.pack(PackedOffset.x(position) - PackedOffset.x(this.innerOffset),
                PackedOffset.y(position) - PackedOffset.y(this.innerOffset));
    }
}
