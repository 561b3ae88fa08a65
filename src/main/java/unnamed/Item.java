package unnamed;

/** An item an Enqueuer queues; the tree reads nothing from it. */
public interface Item {
}
