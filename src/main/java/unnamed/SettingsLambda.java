package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks of the appearance settings, told apart by kind; each sets the state in
 * {@link #settings} and stores it in the app's preferences:
 * <ul>
 * <li>0: the colour mode (an Integer: 0 follow the system, 1 light, 2 dark), key
 * "ui_theme_dark_mode".</li>
 * <li>1: whether the freeze statistics page shows (a Boolean), key "ui_show_tomb_stats"; the
 * setting is also the module's "freezeStats" (which wins at start when present), saved through
 * SettingsCache so the module follows it.</li>
 * </ul>
 * Built without a kind, it is the restart lambda of ComposeHelpersKt.SettingsScreen: invoked with
 * (composer, changed), it composes the page again with the arguments it holds.
 */
public final class SettingsLambda implements ActionCallback, Function2<Object, Object, Object> {
    /** The kind of the callback; -1 for the restart lambda. */
    public final int kind;
    public SettingsState settings;
    public SettingsState args;
    public int index;
    public float offset;
    public ValueSupplier2 onBack;
    public ValueSupplier2 onOpen;
    public ValueSupplier2 onSelect;
    public ValueSupplier2 onReset;

    public SettingsLambda() {
        this.kind = -1;
    }

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                int mode = ((Number) value).intValue();
                settings.darkMode.setIntValue(mode);
                settings.preferences.edit().putInt("ui_theme_dark_mode", mode).apply();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean shown = ((Boolean) value).booleanValue();
                settings.showTombStats.setValue(Boolean.valueOf(shown));
                settings.preferences.edit().putBoolean("ui_show_tomb_stats", shown).apply();
                SettingsCache.saveBooleanSetting(settings.preferences, "freezeStats", shown);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SettingsLambda kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeHelpersKt.SettingsScreen(this.args, this.index, this.offset, this.onBack, this.onOpen, this.onSelect,
                this.onReset, (ComposerState) composer, 1);
        return Unit.INSTANCE;
    }
}
