package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Finds the owners that an activity sets as tags on its decor view, from any view under it. */
public final class ViewTreeLifecycle {
    /** View tag under which the decor view keeps its lifecycle owner. */
    public static final int TAG_LIFECYCLE_OWNER = 2131034216;

    private ViewTreeLifecycle() {
    }

    /** The lifecycle owner set on view or its nearest ancestor, or null. */
    public static OwnerHandle findLifecycleOwner(View view) {
        return (OwnerHandle) findTag(view, TAG_LIFECYCLE_OWNER);
    }

    /** The tag key on view or on its nearest ancestor view that has it, or null. */
    public static Object findTag(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
