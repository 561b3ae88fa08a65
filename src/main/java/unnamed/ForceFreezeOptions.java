package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The options under an app's force-freeze switch (LockStateProvider shows them while it is on),
 * invoked as (visibility scope, composer, changed): "禁止解冻" (blockThawSet), "禁止同步"
 * (forbidSyncBinderSet) and "忽略网络唤醒" (ignoreNetworkWakeSet), each a switch writing the app's
 * entry in its set; and a note while the app is on PowerKeeper's cloud freeze whitelist
 * (cloudTombstone).
 */
public final class ForceFreezeOptions implements Function3<Object, Object, Object, Object> {
    public MutableState backgroundLock;
    public SharedPreferences prefs;
    public AppItem lockRepository;
    public NoArgLambda navigator;
    public MutableState syncLock;
    public MutableState cloudLock;
    public MutableState cloudTombstone;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerState composer = (ComposerState) composerArg;
        WidgetSupport.column(composer, SizeModifiers.fillWidth, Arrangements.top, LayoutConstants.alignStart, () -> {
            option(composer, this.backgroundLock, "blockThawSet", "禁止解冻", "拦截系统与其他应用对该应用的解冻");
            option(composer, this.syncLock, "forbidSyncBinderSet", "禁止同步", "冻结期间拦截发往该应用的同步 Binder 调用");
            option(composer, this.cloudLock, "ignoreNetworkWakeSet", "忽略网络唤醒", "收到网络数据时不为该应用解冻");
            if (Boolean.TRUE.equals(this.cloudTombstone.getValue())) {
                composer.startReplaceGroup(945680875);
                WidgetSupport.text(composer, "该应用在云端墓碑白名单中", new PaddingModifier(16F, 4F, 16F, 8F),
                        WidgetSupport.colors(composer).secondaryText(), 12, null, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(945680876);
                composer.endReplaceGroup();
            }
        });
        return Unit.INSTANCE;
    }

    private void option(ComposerState composer, MutableState state, String key, String title, String summary) {
        SharedPreferences prefs = this.prefs;
        AppItem app = this.lockRepository;
        NoArgLambda navigator = this.navigator;
        ActionCallback toggle = value -> {
            state.setValue(value);
            SettingsWriter.putBoolean(prefs, FlushTask.written(navigator), AppInfo.of(app), key, (Boolean) value);
            return Unit.INSTANCE;
        };
        ClampMath.switchRow((Boolean) state.getValue(), toggle, title, summary, null, composer);
    }
}
