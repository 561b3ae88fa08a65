package unnamed;

/** An anchor a scrolled size snaps to: a position in dp (see SpringDefaults.calculateSize). */
public final class SizeAnchor {
    public final float position;

    public SizeAnchor(float position) {
        this.position = position;
    }
}
