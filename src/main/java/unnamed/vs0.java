package unnamed;

/** The state of a text field: what it lays out (a) and its last text layout (d(), null before one). */
public final class vs0 {
    public final TextDelegate a;
    public b52 layoutResult;

    public vs0(TextDelegate a) {
        this.a = a;
    }

    public b52 d() {
        return this.layoutResult;
    }
}
