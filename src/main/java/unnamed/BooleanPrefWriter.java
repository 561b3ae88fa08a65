/*
 * Handles a boolean toggle by setting a MutableState and then saving the same value through
 * SettingsWriter.putBoolean. mode picks the preference key: 0 uses "blockThawSet" and any other
 * value uses "forbidSyncBinderSet". The state, prefs, scope and owner fields must be assigned
 * before invoke runs, because both branches read them directly.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class BooleanPrefWriter implements ActionCallback {
    public final int mode;
    public MutableState state;
    public SharedPreferences prefs;
    public ValueSupplier2 scope;
    public AppInfo owner;

    public BooleanPrefWriter(int mode) {
        this.mode = mode;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MutableState blockThawState = this.state;
                SharedPreferences prefs = this.prefs;
                ValueSupplier2 scope = this.scope;
                AppInfo owner = this.owner;
                boolean it = ((Boolean) obj).booleanValue();
                // The state is set before the write, so if putBoolean throws, the in-memory value
                // has already changed.
                blockThawState.setValue(Boolean.valueOf(it));
                SettingsWriter.putBoolean(prefs, scope, owner, "blockThawSet", it);
                return Unit.INSTANCE;
            default:
                MutableState forbidSyncBinderState = this.state;
                SharedPreferences prefs2 = this.prefs;
                ValueSupplier2 scope2 = this.scope;
                AppInfo owner2 = this.owner;
                boolean it2 = ((Boolean) obj).booleanValue();
                forbidSyncBinderState.setValue(Boolean.valueOf(it2));
                SettingsWriter.putBoolean(prefs2, scope2, owner2, "forbidSyncBinderSet", it2);
                return Unit.INSTANCE;
        }
    }
}
