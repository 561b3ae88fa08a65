package unnamed;

/** An animated float: g, its value now. */
public interface FloatValueSource {
    float g();
}
