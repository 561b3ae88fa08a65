package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the activity's menu providers (MenuHostHelper). */
public final class MenuHelper {
    public final int kind;
    public final boolean invalidated;
    public CopyOnWriteArrayList providers;

    public MenuHelper(int kind, boolean invalidated) {
        this.kind = kind;
        this.invalidated = invalidated;
    }
}
