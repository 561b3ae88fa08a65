/*
 * Holds two shared defaults: a `ClampSettingsKey` built around a `FactoryLambda`, and a
 * `PresetDefaults` instance.
 */
package unnamed;

public abstract class DefaultEffects {
    public static final ClampSettingsKey defaultShape = new ClampSettingsKey(new FactoryLambda(27));
    public static final PresetDefaults defaultPreset = new PresetDefaults();
}
