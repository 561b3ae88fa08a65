package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Install conditions of PowerKeeper hook table entries, checked once by CloudConfigs.filterHooks
 * before anything is hooked; an entry whose condition is false is recorded as gated.
 * Kind 0 (MilletPolicy#onCloudWhiteListChanged): only when the host has no
 * MilletPolicy#dealCloudWhiteList, whose replacement already drops cloud list changes.
 * Kind 2 (MilletUtils#isAppUid): only when the host's MilletConfig has no dual-app switch of its
 * own (supportDoubleApp / mSupportDoubleApp), which PowerWhitelistHelper.setDoubleAppSupport
 * would otherwise set.
 */
public final class DefaultConfig implements Function0<Boolean> {
    public final int kind;
    /** The host class loader, for kind 2. */
    public ClassLoader classLoader;

    public DefaultConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        switch (this.kind) {
            case 0: {
                ClassLoader loader = PowerWhitelistHelper.classLoader;
                return !CloudConfigs.hasMethod("com.miui.powerkeeper.millet.MilletPolicy", "dealCloudWhiteList", loader);
            }
            case 2: {
                ClassLoader loader = this.classLoader != null ? this.classLoader : PowerWhitelistHelper.classLoader;
                String milletConfig = "com.miui.powerkeeper.millet.MilletConfig";
                return !CloudConfigs.hasDeclaredField(milletConfig, "supportDoubleApp", loader)
                        && !CloudConfigs.hasDeclaredField(milletConfig, "mSupportDoubleApp", loader);
            }
            default:
                throw new IllegalStateException("No hook condition of kind " + this.kind);
        }
    }
}
