package unnamed;

/** A task posted on a handler and taken off it again when its job completes. */
public interface RemovableTask extends Runnable {
}
