package unnamed;

/** What paints an area: a colour or a gradient (RenderState's fills). */
public interface Brush {
}
