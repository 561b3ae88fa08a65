package unnamed;

/** The key an ItemKeyHolder element gives its node. */
public interface ItemKey {
}
