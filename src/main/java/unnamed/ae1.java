package unnamed;

/** An animated float: g, its value now. */
public interface ae1 {
    float g();
}
