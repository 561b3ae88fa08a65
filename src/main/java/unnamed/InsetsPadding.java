package unnamed;

/** Insets as padding in dp on each side. */
public final class InsetsPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InsetsPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** insets (px) as dp, by the density of the view this composition runs in. */
    public static InsetsPadding asPadding(ContentInsets insets, ComposerState composer) {
        float density = InsetsHolder.current(composer).density;
        return new InsetsPadding(insets.left / density, insets.top / density, insets.right / density, insets.bottom / density);
    }

    public float bottom() {
        return this.bottom;
    }
}
