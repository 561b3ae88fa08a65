package unnamed;

/** The key a Binding holds its list under in its session's lease (ActionDispatcher2 kind 16). */
public interface Key {
}
