package unnamed;

import static unnamed.ComposerState.remember;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of the settings page's scaffold, invoked with (padding, composer, changed): a scrolling
 * column holding the six titled cards of SettingsScreen (appearance, the global freeze policy,
 * Doze, logs, backup and restore, about) above the space the bottom bar takes, and the backup and
 * log export sheets. ComposeHelpersKt.SettingsScreen fills the fields on every composition: the
 * states of the switches (read from the "Settings" preferences), the dialog states and the
 * callbacks of the page.
 */
public final class SettingsContent implements Function3<Object, Object, Object, Object> {
    /** The blur backdrop of the top bar, or null without blur (not drawn by the body). */
    public Object backdrop;
    /** The top bar's scroll state (not used by the body, which scrolls on its own). */
    public Object scroll;
    /** Opens the about target ("关于 XMillet"). */
    public ValueSupplier2 onBack;
    /** Opens the theme page ("外观个性化"). */
    public ValueSupplier2 onOpen;
    /** Opens the permission wizard target ("权限配置向导"). */
    public ValueSupplier2 onSelect;
    public SettingsState args;
    public Context context;
    /** The launcher alias whose enabled state shows or hides the launcher icon. */
    public ComponentName aliasName;
    public SharedPreferences preferences;
    public MutableState disableKill;
    public MutableState disableCharge;
    public MutableState disableScreenOnThaw;
    public MutableState blockWhitelistApps;
    public MutableState freezeDualApp;
    public MutableState enableDoze;
    public MutableState skipStateCheck;
    public MutableState disableMotionListener;
    public MutableState isLog;
    public MutableState simplifyLog;
    /** The restore picker (open document). */
    public ContractLauncher launcher;
    /** Space the bottom bar takes under the page (dp). */
    public float offset;
    public MutableState iconVisible;
    /** The "reboot needed" notice, opened by the tombstone log switch. */
    public MutableState restartNotice;
    /** The backup export sheet. */
    public MutableState extraDialogVisible;
    /** The log export sheet ("发送日志"). */
    public MutableState optionsDialogVisible;
    /** The reset confirmation. */
    public MutableState resetConfirm;
    /** True while an export runs (the busy indicator). */
    public MutableState busy;

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        SettingsScreen cards = new SettingsScreen();
        cards.colorScheme = this.args;
        cards.themeState = this.onOpen;
        cards.context = this.context;
        cards.componentName = this.aliasName;
        cards.appearanceState = this.iconVisible;
        cards.preferences = this.preferences;
        // The global freeze policy.
        cards.dozeState = this.disableKill;
        cards.dozeWhitelist = this.disableCharge;
        cards.dozeTimeout = this.disableScreenOnThaw;
        cards.dozeInterval = this.blockWhitelistApps;
        cards.dozeEnabled = this.freezeDualApp;
        // Doze.
        cards.logEnabled = this.enableDoze;
        cards.logLevel = this.skipStateCheck;
        cards.powerSnapshot = this.disableMotionListener;
        // Logs.
        cards.backupEnabled = this.isLog;
        cards.restoreTarget = this.simplifyLog;
        cards.restoreSource = this.restartNotice;
        cards.backupPath = this.optionsDialogVisible;
        // Backup and restore.
        cards.aboutVersion = this.launcher;
        cards.aboutAuthor = this.extraDialogVisible;
        cards.aboutLicense = this.resetConfirm;
        // About.
        cards.resetAction = this.onSelect;
        cards.backupState = this.onBack;
        cards.density = this.offset;

        ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
        UiModifier column = WidgetSupport.then(SizeModifiers.fillSize,
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, scrollState, false),
                new PaddingModifier(0f, 8f, 0f, 16f));
        WidgetSupport.column(composer, column, Arrangements.top, LayoutConstants.alignStart,
                () -> cards.f(ColumnContentScope.INSTANCE, composer, 0));

        MutableState backupSheet = this.extraDialogVisible;
        MutableState logSheet = this.optionsDialogVisible;
        MutableState busy = this.busy;
        ValueSupplier2 closeBackup = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
            backupSheet.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        ValueSupplier2 closeLog = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
            logSheet.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        // An export reports whether it is running; the page shows the busy indicator meanwhile.
        ActionCallback running = (ActionCallback) remember(composer, () -> (ActionCallback) arg -> {
            if (arg instanceof Boolean) {
                busy.setValue(arg);
            }
            return Unit.INSTANCE;
        });
        ComposeHelpersKt.BackupSettingsSection((Boolean) backupSheet.getValue(), closeBackup, running, composer, 0);
        ComposeHelpersKt.LogExportSection((Boolean) logSheet.getValue(), closeLog, running, composer, 0);
        return Unit.INSTANCE;
    }
}
