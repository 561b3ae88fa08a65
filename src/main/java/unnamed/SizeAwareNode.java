package unnamed;

/** A node told its size after each measurement (setTimestamp, a packed size) and told to drop its children when it is reset. */
public interface SizeAwareNode {
    void setTimestamp(long size);

    void clearChildren();
}
