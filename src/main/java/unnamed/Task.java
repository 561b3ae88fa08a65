package unnamed;

/**
 * A task a Controller started. One that is also Cancellable can be stopped (ActionDispatcher2 kind
 * 27 cancels a controller's task that way).
 */
public interface Task {
}
