package unnamed;

/** A key of a value: a Binding holds its list under one in its session's lease (ActionDispatcher2 kind 16). */
public interface Key {
    /** The key of a list of package names. */
    Key NAME_LIST = new Key() {
        @Override
        public String toString() {
            return "nameList";
        }
    };

    /** The key of a mode. */
    Key MODE = new Key() {
        @Override
        public String toString() {
            return "mode";
        }
    };
}
