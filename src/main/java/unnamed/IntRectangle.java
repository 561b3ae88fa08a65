package unnamed;

/** A rectangle in whole pixels: left a, top b, right c, bottom d. */
public final class IntRectangle {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public IntRectangle(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRectangle)) {
            return false;
        }
        IntRectangle o = (IntRectangle) other;
        return a == o.a && b == o.b && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "IntRect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
