/*
 * Draws the force-freeze settings in a column: a switch bound to lockEnabled, then
 * ForceFreezeOptions content shown through wg2.b while lockEnabled is true. The switch callback is
 * a FlushTask built from the captured states, preferences, repository and navigator. It is read
 * back with L, stored with i0, and rebuilt only when one of those captures changes or nothing is
 * stored yet.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class LockStateProvider implements ThreeArgFunction {
    public MutableState lockEnabled;
    public MutableState whitelistEnabled;
    public MutableState exemptEnabled;
    public SharedPreferences prefs;
    public AppItem lockRepository;
    public NoArgLambda navigator;
    public MutableState backgroundLock;
    public MutableState syncLock;
    public MutableState cloudLock;
    public MutableState cloudTombstone;

    @Override
    public final Object f(Object receiver, Object p1, Object p2) {
        ColumnContentScope scope = (ColumnContentScope) receiver;
        ComposerState composerState = (ComposerState) p1;
        int changed = (Integer) p2;
        scope.getClass();
        // When changed has neither bit value 2 nor 4, one is added: 4 if composerState.f(scope) is
        // true, otherwise 2. The skip test that follows uses mask 19.
        if ((changed & 6) == 0) {
            changed = changed | (composerState.f(scope) ? 4 : 2);
        }
        if (!composerState.Q(changed & 1, (changed & 19) != 18)) {
            composerState.T();
        } else {
            ObservableState2 forceFreezeState = this.lockEnabled;
            boolean forceFreeze = (Boolean) forceFreezeState.getValue();
            // The single | runs every f and h call even after one returns true. cloudTombstone is
            // not among the checks, and FlushTask does not receive it either.
            boolean invalid = composerState.f(this.lockEnabled) | composerState.f(this.whitelistEnabled) | composerState.f(this.exemptEnabled) | composerState.h(this.prefs) | composerState.h(this.lockRepository) | composerState.f(this.navigator) | composerState.f(this.backgroundLock) | composerState.f(this.syncLock) | composerState.f(this.cloudLock);
            Object callback = composerState.L();
            // A new FlushTask is built and stored with i0 when any capture changed or L returned
            // ComposerMarkers.EMPTY. Otherwise the stored callback is passed on unchanged.
            if (invalid || callback == ComposerMarkers.EMPTY) {
                FlushTask flushTask = new FlushTask(0);
                flushTask.lockEnabled = this.lockEnabled;
                flushTask.whitelistEnabled = this.whitelistEnabled;
                flushTask.exemptEnabled = this.exemptEnabled;
                flushTask.prefs = this.prefs;
                flushTask.navigator = this.navigator;
                flushTask.lockRepository = this.lockRepository;
                flushTask.backgroundLock = this.backgroundLock;
                flushTask.syncLock = this.syncLock;
                flushTask.cloudLock = this.cloudLock;
                // Keeps the stores to flushTask's fields from being reordered after the stores
                // that hand it to i0 and callback.
                VarHandle.storeStoreFence();
                composerState.i0(flushTask);
                callback = flushTask;
            }
            ClampMath.switchRow(forceFreeze, (OneArgLambda) callback, "强制冻结", "剥夺系统黑名单、无限制名单与后台豁免，退后台即纳入冻结（与免冻结白名单、前台服务不冻结互斥）", ComposeSupport.SmallStyle, composerState);
            // The state is read a second time, after the switch row, to drive the visibility
            // argument.
            boolean visible = (Boolean) forceFreezeState.getValue();
            // Content enters by fade plus expand and leaves by fade plus shrink.
            ColorAnimationSpec enter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn());
            SizeAnimationSpec exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut());
            ForceFreezeOptions options = new ForceFreezeOptions();
            options.backgroundLock = this.backgroundLock;
            options.prefs = this.prefs;
            options.lockRepository = this.lockRepository;
            options.navigator = this.navigator;
            options.syncLock = this.syncLock;
            options.cloudLock = this.cloudLock;
            options.cloudTombstone = this.cloudTombstone;
            // Orders the option field stores before options is passed to ng.b0 under key
            // 945680874.
            VarHandle.storeStoreFence();
            // The extra options are only shown while force freeze is on
            wg2.b(scope, visible, null, enter, exit, null, ng.b0(945680874, options, composerState), composerState, (changed & 14) | 0x186c00);
        }
        return Unit.INSTANCE;
    }
}
