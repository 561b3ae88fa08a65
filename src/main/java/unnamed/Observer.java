package unnamed;

/** An observer that a ToggleHolder's registry holds while the toggle is on. */
public interface Observer {
}
