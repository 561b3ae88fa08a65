package unnamed;

/**
 * A style of a range of text, an annotation of a styled string (jb), with the nine values
 * TextStyleCopier copies: a and b ints, c a packed colour, d, e and f values compared by equals,
 * g and h ints, i a value compared by equals. A zero int, a null value or a colour with no type
 * bits means "not given".
 */
public final class ParagraphStyleSpec implements jb {
    public final int a;
    public final int b;
    public final long c;
    public final s42 d;
    public final lg1 e;
    public final yt0 f;
    public final int g;
    public final int h;
    public final TextMotion i;

    public ParagraphStyleSpec(int a, int b, long c, s42 d, lg1 e, yt0 f, int g, int h, TextMotion i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
