/*
 * Handles a change to the white-app setting. It stores the new value in whiteAppSet, persists it
 * through SettingsWriter, and launches a WhiteAppSetupRunner coroutine on scope. The runner gets
 * the context, repository, loading and result states, whiteAppSet, preferences and continuation.
 * Turning the setting on makes it exclusive: the six other per-app policy flags are cleared both
 * in their MutableState and in storage, and loading is set true before the runner starts with last
 * argument 0. Turning it off writes only whiteAppSet=false, sets loading false and starts the
 * runner with last argument 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AppSetDefaults implements ActionCallback {
    public CoroutineScope scope;
    public MutableState whiteAppSet;
    public MutableState messageAppSet;
    public MutableState forceFreezeSet;
    public MutableState blockThawSet;
    public MutableState forbidSyncBinderSet;
    public MutableState ignoreNetworkWakeSet;
    public MutableState notFreezeWhenHasFgsSet;
    public SharedPreferences preferences;
    public ValueSupplier2 continuation;
    public AppInfo settingsRepository;
    public MutableState loading;
    public Context context;
    public MutableState resultState;

    @Override
    public final Object invoke(Object obj) {
        Boolean whiteAppSetEnabled = (Boolean) obj;
        boolean enabled = whiteAppSetEnabled.booleanValue();
        // whiteAppSet is updated before any storage write in both branches, so its state shows the
        // requested value even while persistence and the runner are pending.
        whiteAppSet.setValue(whiteAppSetEnabled);
        if (enabled) {
            // Seven entries: whiteAppSet=true followed by the six flags set to false, in the same
            // order as the states cleared just above. They are all handed to one putAll call.
            EntryPair[] entries = new EntryPair[7];
            Boolean bool = Boolean.FALSE;
            messageAppSet.setValue(bool);
            forceFreezeSet.setValue(bool);
            blockThawSet.setValue(bool);
            forbidSyncBinderSet.setValue(bool);
            ignoreNetworkWakeSet.setValue(bool);
            notFreezeWhenHasFgsSet.setValue(bool);
            Boolean enabledValue = Boolean.TRUE;
            entries[0] = new EntryPair("whiteAppSet", enabledValue);
            entries[1] = new EntryPair("messageAppSet", bool);
            entries[2] = new EntryPair("forceFreezeSet", bool);
            entries[3] = new EntryPair("blockThawSet", bool);
            entries[4] = new EntryPair("forbidSyncBinderSet", bool);
            entries[5] = new EntryPair("ignoreNetworkWakeSet", bool);
            entries[6] = new EntryPair("notFreezeWhenHasFgsSet", bool);
            SettingsWriter.putAll(preferences, continuation, settingsRepository, entries);
            loading.setValue(enabledValue);
            CoroutineBuilders.launch(scope, null, new WhiteAppSetupRunner(context, settingsRepository, loading, resultState, whiteAppSet, preferences, continuation, null, 0), 3);
        } else {
            // This branch leaves the six other flags untouched, both in their states and in
            // storage.
            SettingsWriter.putBoolean(preferences, continuation, settingsRepository, "whiteAppSet", false);
            loading.setValue(Boolean.FALSE);
            CoroutineBuilders.launch(scope, null, new WhiteAppSetupRunner(context, settingsRepository, loading, resultState, whiteAppSet, preferences, continuation, null, 1), 3);
        }
        return Unit.INSTANCE;
    }
}
