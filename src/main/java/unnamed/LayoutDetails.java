package unnamed;

/** What a LayoutMeasurable reports about its layout. */
public interface LayoutDetails {
}
