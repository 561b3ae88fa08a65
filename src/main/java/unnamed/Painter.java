package unnamed;

/**
 * Something that draws itself into a box of a DrawScope (an image, a vector): what the paint
 * modifier (PainterElement) and DrawHelpers.drawPainter draw. BitmapPainter is one under the
 * obfuscated name of its base (pd1).
 */
public abstract class Painter {
    /** The size the painter would like, packed as two float bits (width high, height low), in px. */
    public abstract long getIntrinsicSize();

    /** Draws into the whole area of the scope. */
    public abstract void draw(DrawScope scope);

    /** How the painter is applied; 0 until set. ActionDispatcher2's default kind sets it to 1. */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
