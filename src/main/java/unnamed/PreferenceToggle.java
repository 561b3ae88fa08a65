/*
 * Handles a boolean toggle callback, with the kind given to the constructor choosing which
 * preference receives the value. Each branch unboxes the Boolean argument and copies it into
 * toggleState. It then saves it through SettingsCache, under a fixed key or, for the default
 * branch, as a PendingChange, and returns Unit. Both prefs and toggleState must be assigned before
 * invoke runs.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class PreferenceToggle implements ActionCallback {
    /**
     * Values 0 to 7 each map to a named key; any other value, such as 8 or -1, falls to the
     * default branch.
     */
    public final int kind;
    public SharedPreferences prefs;
    public MutableState toggleState;

    public PreferenceToggle(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A null or non-Boolean argument throws here, before any state or preference
                // changes.
                boolean enabled = ((Boolean) obj).booleanValue();
                // The state is set before the save, so if saving throws, toggleState already holds
                // the new value.
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "enableDoze", enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "skipStateCheck", enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "disableMotionListener", enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "disableKill", enabled);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "disableCharge", enabled);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "disableScreenOnThaw", enabled);
                return Unit.INSTANCE;
            }
            case 6: {
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "blockAddPowerSaveWhitelistApps", enabled);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                SettingsCache.saveBooleanSetting(this.prefs, "freezeDualApp", enabled);
                return Unit.INSTANCE;
            }
            // The default branch writes through a PendingChange passed to
            // SettingsCache.updatePreferences rather than a named key.
            default: {
                // Follows the same unbox-then-set order as the named branches, so the earlier null
                // and save-failure cases apply here too.
                boolean enabled = ((Boolean) obj).booleanValue();
                this.toggleState.setValue(Boolean.valueOf(enabled));
                ConfigSnapshot defaults = SettingsCache.defaultConfig;
                // Only the value field is set on the change before it is passed to
                // updatePreferences with false.
                PendingChange update = new PendingChange(0);
                update.value = enabled;
                // Publish the update's fields before handing it over.
                VarHandle.storeStoreFence();
                SettingsCache.updatePreferences(this.prefs, false, update);
                return Unit.INSTANCE;
            }
        }
    }
}
