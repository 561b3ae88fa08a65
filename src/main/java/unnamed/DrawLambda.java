package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;

/**
 * Draw blocks, told apart by kind, called with a {@link DrawScope}:
 * <ul>
 * <li>1: draws the {@link Drawable} in {@link #captured} over the whole scope (an app icon).</li>
 * </ul>
 */
public final class DrawLambda implements ActionCallback {
    public final int kind;
    public Object captured;

    public DrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                DrawScope scope = (DrawScope) arg;
                Drawable drawable = (Drawable) captured;
                drawable.setBounds(0, 0, scope.width, scope.height);
                drawable.draw(scope.canvas);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DrawLambda kind " + kind);
        }
    }
}
