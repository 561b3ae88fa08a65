/*
 * Draws the node's content, then a tinted overlay that reflects interaction state, and launches a
 * coroutine when the node is attached.
 */
package unnamed;

public final class HighlightNode extends ModifierNodeBase implements DrawModifierNode {
    public boolean focused;
    public boolean hovered;
    public boolean pressed;
    public Fetcher pulseState;

    @Override // unnamed.DrawModifierNode
    public final void c0(DrawScope mp0Var) {
        mp0Var.b();
        DrawScopeContext p20Var = mp0Var.d;
        // Pressed takes precedence. The overlay uses 0.3f when pressed and 0.1f when only hovered
        // or focused; otherwise nothing is drawn over the content.
        if (this.pressed) {
            DrawScopeContext.d0(mp0Var, ho.c(ho.b, 0.3f), 0L, p20Var.a(), 0.0f, 0, 122);
        } else {
            if (!(this.hovered || this.focused)) {
                return;
            }
            DrawScopeContext.d0(mp0Var, ho.c(ho.b, 0.1f), 0L, p20Var.a(), 0.0f, 0, 122);
        }
    }

    @Override // unnamed.q01
    public final void e1() {
        kf.A(a1(), null, new i1(this, null, 1), 3);
    }
}
