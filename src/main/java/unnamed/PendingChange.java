package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * A settings edit: invoked with a SharedPreferences.Editor, it puts one Boolean. Kind 0 is the
 * detailed runtime log switch and writes "isLog"; kind 1 writes the given key.
 */
public final class PendingChange implements ActionCallback {
    public final int kind;
    public String key;
    public boolean value;

    public PendingChange(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object editor) {
        String key = this.kind == 0 ? "isLog" : this.key;
        ((SharedPreferences.Editor) editor).putBoolean(key, this.value);
        return Unit.INSTANCE;
    }
}
