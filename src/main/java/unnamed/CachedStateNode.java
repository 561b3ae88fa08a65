package unnamed;

/** The node of a drawing-block modifier: draws with its block (called with the draw scope). */
public final class CachedStateNode extends ModifierNodeBase {
    public ActionCallback state;

    public CachedStateNode() {
        super(DRAW);
    }

    @Override
    public void draw(DrawScope scope) {
        state.invoke(scope);
    }
}
