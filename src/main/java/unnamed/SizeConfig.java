/*
 * Size settings with defaults: an unbounded maximum size (Float.MAX_VALUE), elevation 2, padding
 * 16, and a 48-by-48 minimum touch size packed into one long by packFloats. Implementers must
 * supply the packed min and max sizes and the scale.
 */
package unnamed;

public interface SizeConfig {
    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getDefaultElevation() {
        return 2.0f;
    }

    default float getDefaultPadding() {
        return 16.0f;
    }

    default long getMinTouchSize() {
        return PowerRestrictionUtils.packFloats(48.0f, 48.0f);
    }

    long getMinPackedSize();

    long getMaxPackedSize();

    float getScale();
}
