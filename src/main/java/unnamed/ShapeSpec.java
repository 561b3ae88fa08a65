package unnamed;

/**
 * The modifier type under the name most screen code declares its modifier values with. Every
 * modifier value ({@link BaseModifier} and its subclasses) is one.
 */
public interface ShapeSpec extends UiModifier {

    /** This modifier followed by the settings element (see ModifierDefaults.applyDefaults). */
    default ShapeSpec apply(ModifierSettings settings) {
        return then(settings);
    }
}
