package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The force-freeze switch of an app's detail page (LockStateProvider, kind 0), called with the new
 * value. Force freeze excludes the freeze-exempt whitelist and "don't freeze with a foreground
 * service": turning it on turns those two off. Turning it off also turns off its options
 * (ForceFreezeOptions), which are shown only while it is on. Each change is written to the app's
 * entry in the per-app sets (SettingsWriter); navigator runs after the write.
 */
public final class FlushTask implements OneArgLambda {
    public final int kind;
    /** forceFreezeSet */
    public MutableState lockEnabled;
    /** whiteAppSet */
    public MutableState whitelistEnabled;
    /** notFreezeWhenHasFgsSet */
    public MutableState exemptEnabled;
    public SharedPreferences prefs;
    public NoArgLambda navigator;
    public AppItem lockRepository;
    /** blockThawSet */
    public MutableState backgroundLock;
    /** forbidSyncBinderSet */
    public MutableState syncLock;
    /** ignoreNetworkWakeSet */
    public MutableState cloudLock;

    public FlushTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object arg) {
        boolean on = (Boolean) arg;
        this.lockEnabled.setValue(on);
        Boolean off = Boolean.FALSE;
        EntryPair[] changes;
        if (on) {
            this.whitelistEnabled.setValue(off);
            this.exemptEnabled.setValue(off);
            changes = new EntryPair[]{new EntryPair("forceFreezeSet", Boolean.TRUE), new EntryPair("whiteAppSet", off),
                    new EntryPair("notFreezeWhenHasFgsSet", off)};
        } else {
            this.backgroundLock.setValue(off);
            this.syncLock.setValue(off);
            this.cloudLock.setValue(off);
            changes = new EntryPair[]{new EntryPair("forceFreezeSet", off), new EntryPair("blockThawSet", off),
                    new EntryPair("forbidSyncBinderSet", off), new EntryPair("ignoreNetworkWakeSet", off)};
        }
        SettingsWriter.putAll(this.prefs, written(this.navigator), AppInfo.of(this.lockRepository), changes);
        return Unit.INSTANCE;
    }

    /** navigator as the callback SettingsWriter runs after a write (null stays null). */
    static ValueSupplier2 written(NoArgLambda navigator) {
        return navigator == null ? null : navigator::a;
    }
}
