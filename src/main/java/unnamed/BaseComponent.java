package unnamed;

/** Common base of AbstractBase; it declares no members. */
public abstract class BaseComponent {
}
