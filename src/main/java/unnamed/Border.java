package unnamed;

/** A stroke drawn along an outline (RenderState's). */
public interface Border {
}
