package unnamed;

/** A shadow drawn under a shape (RenderState's). */
public interface Shadow {
}
