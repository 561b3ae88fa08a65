package unnamed;

/** A paint kept between draws (RenderState's background). */
public interface PaintCache {
}
