package unnamed;

/** A density that also carries the size (packed width/height floats) of the area it draws. */
public final class SizedDensity implements Density {
    public final float density;
    public final float fontScale;
    public final long size;

    public SizedDensity(float density, float fontScale, long size) {
        this.density = density;
        this.fontScale = fontScale;
        this.size = size;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
