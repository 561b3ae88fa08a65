/*
 * Composes a settings column of six titled sections. Each card's content lambda copies some of
 * this object's state holders and preferences. f receives the column scope, the composer and an
 * int of change flags, and it either emits the whole list or skips it. The fields must be set
 * before f runs, because each card captures them at composition time.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;

public final class SettingsScreen implements ThreeArgFunction {
    public SettingsState colorScheme;
    public ValueSupplier2 themeState;
    public Context context;
    public ComponentName componentName;
    public MutableState appearanceState;
    public MutableState dozeState;
    public SharedPreferences preferences;
    public MutableState dozeWhitelist;
    public MutableState dozeTimeout;
    public MutableState dozeInterval;
    public MutableState dozeEnabled;
    public MutableState logEnabled;
    public MutableState logLevel;
    public MutableState powerSnapshot;
    public MutableState backupEnabled;
    public MutableState restoreTarget;
    public MutableState restoreSource;
    public MutableState backupPath;
    public ContractLauncher aboutVersion;
    public MutableState aboutAuthor;
    public MutableState aboutLicense;
    public ValueSupplier2 resetAction;
    public ValueSupplier2 backupState;
    public float density;

    @Override // unnamed.ThreeArgFunction
    public final Object f(Object obj, Object obj2, Object obj3) {
        ColumnContentScope fq0Var = (ColumnContentScope) obj;
        ComposerState composer = (ComposerState) obj2;
        int intValue = ((Integer) obj3).intValue();
        fq0Var.getClass();
        // Bits 1 and 16 of intValue steer Q. With intValue 16 the second argument is false, and if
        // Q then returns false the body is skipped through T(). With 17 or 0 the second argument
        // is true.
        if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Each section is a title followed by a card holding its content.
            VelocityUtils.sectionTitle("外观与主题", wg2.L(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), composer, 54, 12);
            // The same fillWidth-based chain, with 12.0f passed to both wg2.K and wg2.L, is
            // rebuilt for all six cards, so every card gets identical sizing.
            FillModifier fillWidth = SizeModifierAliases.a;
            ShapeSpec appearanceModifier = wg2.L(wg2.K(fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // The first card captures colorScheme, themeState, context, componentName and
            // appearanceState.
            ComposeScreenLambda appearanceContent = new ComposeScreenLambda(2);
            appearanceContent.dataSource = this.colorScheme;
            appearanceContent.selectionHolder = this.themeState;
            appearanceContent.stateHolderH = this.context;
            appearanceContent.stateHolderI = this.componentName;
            appearanceContent.stateValue = this.appearanceState;
            // Each card passes its lambda through ng.b0 with a distinct integer and the composer,
            // then calls nf.c with flags 24582 and 14. The five later cards repeat this shape.
            nf.c(appearanceModifier, null, null, ng.b0(95379326, appearanceContent, composer), composer, 24582, 14);
            // Titles after the first pass a null modifier with flags 6 and 14. The first title
            // passes a wg2.L modifier with 54 and 12.
            VelocityUtils.sectionTitle("Millet 墓碑冻结全局策略", null, composer, 6, 14);
            ShapeSpec milletModifier = wg2.L(wg2.K(fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // The second card captures dozeState, preferences, dozeWhitelist, dozeTimeout,
            // dozeInterval and dozeEnabled.
            MilletPolicySection milletContent = new MilletPolicySection(4);
            milletContent.e = this.dozeState;
            milletContent.f = this.preferences;
            milletContent.g = this.dozeWhitelist;
            milletContent.h = this.dozeTimeout;
            milletContent.i = this.dozeInterval;
            milletContent.j = this.dozeEnabled;
            nf.c(milletModifier, null, null, ng.b0(15108839, milletContent, composer), composer, 24582, 14);
            VelocityUtils.sectionTitle("Doze 深度睡眠策略", null, composer, 6, 14);
            ShapeSpec dozeModifier = wg2.L(wg2.K(fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // The third card captures logEnabled, preferences, logLevel and powerSnapshot.
            StatsSettingsLambda dozeContent = new StatsSettingsLambda(7);
            dozeContent.deviceState = this.logEnabled;
            dozeContent.settingsHolder = this.preferences;
            dozeContent.contextHolder = this.logLevel;
            dozeContent.itemsHolder = this.powerSnapshot;
            nf.c(dozeModifier, null, null, ng.b0(-1250767546, dozeContent, composer), composer, 24582, 14);
            VelocityUtils.sectionTitle("日志与电量诊断", null, composer, 6, 14);
            ShapeSpec logModifier = wg2.L(wg2.K(fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // The fourth card captures backupEnabled, preferences, restoreTarget, restoreSource
            // and backupPath. The same preferences object is shared by the second, third and
            // fourth cards.
            ComposeScreenLambda logContent = new ComposeScreenLambda(3);
            logContent.stateValue = this.backupEnabled;
            logContent.dataSource = this.preferences;
            logContent.stateHolderH = this.restoreTarget;
            logContent.stateHolderI = this.restoreSource;
            logContent.selectionHolder = this.backupPath;
            nf.c(logModifier, null, null, ng.b0(1778323365, logContent, composer), composer, 24582, 14);
            VelocityUtils.sectionTitle("配置备份与恢复", null, composer, 6, 14);
            ShapeSpec backupModifier = wg2.L(wg2.K(fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // The fifth card captures the aboutVersion launcher together with aboutAuthor and
            // aboutLicense.
            ComposeLambda backupContent = new ComposeLambda(6);
            backupContent.captured1 = this.aboutVersion;
            backupContent.captured3 = this.aboutAuthor;
            backupContent.captured2 = this.aboutLicense;
            nf.c(backupModifier, null, null, ng.b0(512446980, backupContent, composer), composer, 24582, 14);
            VelocityUtils.sectionTitle("关于", null, composer, 6, 14);
            ShapeSpec aboutModifier = wg2.L(wg2.K(fillWidth, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // The last card captures resetAction and backupState.
            SwitchLambda aboutContent = new SwitchLambda(16);
            aboutContent.firstCapture = this.resetAction;
            aboutContent.secondCapture = this.backupState;
            nf.c(aboutModifier, null, null, ng.b0(-753429405, aboutContent, composer), composer, 24582, 14);
            // One trailing element, built from the base modifier and density, follows the last
            // card.
            cz0.g(composer, SizeModifierAliases.b(modifier, this.density));
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
