package unnamed;

/** A handler an ac1 node holds until its element is updated. */
public interface ux {
}
