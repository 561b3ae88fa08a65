package unnamed;

/** Holds the painter a paint modifier draws. */
public final class PainterHolder {
    public Painter painter;
}
