package unnamed;

import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * The settings card of the global freeze policy ("Millet 墓碑冻结全局策略", kind 4): five switches,
 * each showing its state and writing its key of the "Settings" preferences through
 * PreferenceToggle kinds 3 to 7. Invoked with (column scope, composer, changed). The fields keep
 * the letters SettingsScreen fills: e disableKill, f the preferences, g disableCharge, h
 * disableScreenOnThaw, i blockAddPowerSaveWhitelistApps, j freezeDualApp (the states, MutableState
 * of Boolean).
 */
public final class MilletPolicySection implements ComposableFunction3 {
    static final VectorIcon KILL_ICON = VectorIcon.withoutArt("DisableKill");
    static final VectorIcon CHARGE_ICON = VectorIcon.withoutArt("DisableCharge");
    static final VectorIcon SCREEN_ON_ICON = VectorIcon.withoutArt("DisableScreenOnThaw");
    static final VectorIcon WHITELIST_ICON = VectorIcon.withoutArt("BlockPowerSaveWhitelist");
    static final VectorIcon DUAL_APP_ICON = VectorIcon.withoutArt("FreezeDualApp");

    public final int kind;
    public MutableState e;
    public SharedPreferences f;
    public MutableState g;
    public MutableState h;
    public MutableState i;
    public MutableState j;

    public MilletPolicySection(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SharedPreferences prefs = this.f;
            toggle(composer, this.e, prefs, 3, "禁止杀后台", "拦截系统对后台应用的查杀，交由墓碑冻结接管", KILL_ICON);
            toggle(composer, this.g, prefs, 4, "充电时不解冻", "接入或断开充电时不解冻已冻结的应用", CHARGE_ICON);
            toggle(composer, this.h, prefs, 5, "亮屏时不解冻", "点亮屏幕时不解冻已冻结的应用", SCREEN_ON_ICON);
            toggle(composer, this.i, prefs, 6, "阻止加入省电白名单", "拦截应用把自己加入系统省电白名单", WHITELIST_ICON);
            toggle(composer, this.j, prefs, 7, "冻结双开应用", "双开（分身）应用同样纳入墓碑冻结", DUAL_APP_ICON);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** One switch: its callback is remembered and rebuilt when its state or the preferences change. */
    private static void toggle(ComposerState composer, MutableState state, SharedPreferences prefs, int toggleKind,
            String title, String summary, VectorIcon icon) {
        boolean enabled = (Boolean) state.getValue();
        boolean inputsChanged = composer.changed(state) | composer.changedInstance(prefs);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerMarkers.EMPTY) {
            PreferenceToggle toggle = new PreferenceToggle(toggleKind);
            toggle.prefs = prefs;
            toggle.toggleState = state;
            VarHandle.storeStoreFence();
            remembered = toggle;
            composer.updateRememberedValue(remembered);
        }
        ClampMath.switchRow(enabled, (ActionCallback) remembered, title, summary, icon, composer);
    }
}
