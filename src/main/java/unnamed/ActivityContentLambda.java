package unnamed;

import io.github.obsara.millet.ui.MainActivity;

import kotlin.Unit;

/**
 * The main activity's content, by kind: 0 is the root (it provides the lifecycle owner, the UI
 * setting locals and the theme (ThemeRoot), then runs MainContent); 2 re-runs MainContent for its
 * restart scope. Invoked with (composer, changed).
 */
public final class ActivityContentLambda implements SuspendFunction2 {
    public final int kind;
    public MainActivity activity;
    public SettingsState settings;

    public ActivityContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind == 2) {
            this.activity.MainContent(this.settings, composer, changed | 1);
            return Unit.INSTANCE;
        }
        SettingsState settings = this.settings;
        CompositionLocalMap locals = composer.currentLocalMap()
                .with(LifecycleLocals.LOCAL_OWNER, this.activity)
                .with(UiSettingLocals.LOCAL_BLUR, settings.enableBlur.getValue())
                .with(UiSettingLocals.LOCAL_FLOATING_BAR, settings.floatingBar.getValue())
                .with(UiSettingLocals.LOCAL_FLOATING_BAR_BLUR, settings.floatingBarBlur.getValue());
        // The theme root: the theme locals follow the settings.
        locals = ThemeRoot.provide(locals, settings, this.activity, composer);
        composer.U(-1408374375, 0, null, locals);
        this.activity.MainContent(settings, composer, 0);
        composer.endGroup();
        return Unit.INSTANCE;
    }
}
