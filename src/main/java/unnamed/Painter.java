package unnamed;

/**
 * Something that draws itself into a box of a DrawScope (an image, a vector): what the paint
 * modifier (PainterElement) and DrawHelpers.drawPainter draw. BitmapPainter is one under the
 * obfuscated name of its base (pd1): d is its intrinsic size, e draws it, a and b apply an alpha
 * and a colour filter before it draws.
 */
public abstract class Painter {
    /** The size the painter would like, packed as two float bits (width high, height low), in px. */
    public abstract long d();

    /** Draws into the whole area of the scope. */
    public abstract void e(DrawScope scope);

    /** Takes the alpha the next draws are made with (a painter that keeps none ignores it). */
    public void a(float alpha) {
    }

    /** Takes the colour filter the next draws are made with (a painter that keeps none ignores it). */
    public void b(ColorFilterHolder colorFilter) {
    }

    /** The size the painter would like (d). */
    public long getIntrinsicSize() {
        return d();
    }

    /** Draws into the whole area of the scope (e). */
    public void draw(DrawScope scope) {
        e(scope);
    }

    /** How the painter is applied; 0 until set. ActionDispatcher2's default kind sets it to 1. */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
