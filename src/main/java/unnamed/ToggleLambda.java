package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import kotlin.Unit;

/**
 * Switch callbacks of the settings page, called with the new Boolean. Kind 16 shows or hides the
 * launcher icon: first is the Context, second the ComponentName of the launcher alias, state the
 * icon's visibility. Kind 17 is the tombstone log and per-process tracking switch ("simplifyLog"):
 * first is the SharedPreferences, state the switch's state and second the state of the notice
 * that the change needs a reboot, which it opens.
 */
public final class ToggleLambda implements ActionCallback {
    public final int kind;
    public Object first;
    public Object second;
    public ObservableState2 state;

    public ToggleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        boolean enabled = (Boolean) arg;
        switch (this.kind) {
            case 16: {
                Context context = (Context) this.first;
                ComponentName alias = (ComponentName) this.second;
                // DONT_KILL_APP keeps the app running while the launcher entry changes.
                context.getPackageManager().setComponentEnabledSetting(alias,
                        enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
                ((MutableState) this.state).setValue(enabled);
                return Unit.INSTANCE;
            }
            case 17: {
                ((MutableState) this.state).setValue(enabled);
                SettingsCache.saveBooleanSetting((SharedPreferences) this.first, "simplifyLog", enabled);
                // The injection it controls is set up when the system server starts.
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ToggleLambda kind " + this.kind);
        }
    }
}
