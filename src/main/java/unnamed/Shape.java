package unnamed;

/** The outline of an area (RenderState's foreground). */
public interface Shape {
}
