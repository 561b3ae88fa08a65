package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of one view, kept up to date as the window applies them: navigation bars,
 * system gestures, display cutout and all system bars, each in px. The values are observable
 * states, so the content reading them recomposes when they change.
 */
public final class InsetsHolder {
    public final int kind;
    public ContentInsets navigationBars = new ContentInsets();
    public ContentInsets systemGestures = new ContentInsets();
    public ContentInsets cutout = new ContentInsets();
    public ContentInsets bars = new ContentInsets();
    /** Pixels per dp of the view's display. */
    public float density = 1.0F;
    private final MutableState version = new MutableState(0);

    /** kind 0 is a view's insets; other kinds serve only as a plain lock object. */
    public InsetsHolder(int kind) {
        this.kind = kind;
    }

    /** The insets of the view this composition runs in. */
    public static InsetsHolder current(ComposerState composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        InsetsHolder holder = (InsetsHolder) InsetsRegistry.VIEW_INSETS.get(view);
        if (holder == null) {
            holder = new InsetsHolder(0);
            holder.density = view.getResources().getDisplayMetrics().density;
            InsetsRegistry.VIEW_INSETS.put(view, holder);
            InsetsHolder target = holder;
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                target.update(insets);
                return insets;
            });
            WindowInsets current = view.getRootWindowInsets();
            if (current != null) {
                holder.update(current);
            }
        }
        holder.version.getValue();
        return holder;
    }

    /** Takes new insets from the window. */
    public void update(WindowInsets insets) {
        this.navigationBars = toInsets(insets.getInsets(WindowInsets.Type.navigationBars()));
        this.systemGestures = toInsets(insets.getInsets(WindowInsets.Type.systemGestures()));
        this.cutout = toInsets(insets.getInsets(WindowInsets.Type.displayCutout()));
        this.bars = toInsets(insets.getInsets(WindowInsets.Type.systemBars()));
        this.version.setValue((Integer) this.version.getValue() + 1);
    }

    private static ContentInsets toInsets(Insets insets) {
        ContentInsets result = new ContentInsets();
        result.left = insets.left;
        result.top = insets.top;
        result.right = insets.right;
        result.bottom = insets.bottom;
        return result;
    }
}
