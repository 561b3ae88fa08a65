package unnamed;

/**
 * Supplies the "unspecified" defaults of a value: an unspecified float (NaN) and an unspecified
 * colour (ColorValue.UNSPECIFIED), as LayoutStrategy gives them.
 */
public interface DefaultValueProvider {
    float getUnspecifiedFloat();

    long getDuration();
}
