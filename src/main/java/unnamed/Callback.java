package unnamed;

/**
 * A marker for small holder objects (ContentNode, SplitPair, NoOpCallback); it declares nothing.
 * Where the code means a coroutine job under this name, it is pointed at kotlinx.coroutines.Job.
 */
public interface Callback {
}
