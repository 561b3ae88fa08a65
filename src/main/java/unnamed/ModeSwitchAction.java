/*
 * Callback that takes a ModeWriter and stores packageName as the only entry of Key.NAME_LIST. The
 * mode chosen at construction decides whether Prefs.applyMode(editor, 5) follows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class ModeSwitchAction implements ActionCallback {
    /**
     * Read when invoke runs, not at construction, so it must be assigned before the callback
     * fires.
     */
    public String packageName;
    public final int mode;

    public ModeSwitchAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = this.packageName;
        ModeWriter editor = ((ModeWriter) p0);
        // Modes 0 and 1 take the same path. Any other mode writes the list but skips applyMode.
        switch (mode) {
            case 0:
                KProperty[] properties = Prefs.properties;
                editor.set(Key.NAME_LIST, ListUtils.singletonList(str));
                Prefs.applyMode(editor, 5);
                return unit;
            case 1:
                KProperty[] properties2 = Prefs.properties;
                editor.set(Key.NAME_LIST, ListUtils.singletonList(str));
                Prefs.applyMode(editor, 5);
                return unit;
            default:
                KProperty[] properties3 = Prefs.properties;
                editor.set(Key.NAME_LIST, ListUtils.singletonList(str));
                return unit;
        }
    }
}
