package unnamed;

/** The context a piece of work runs in, handed to an {@link ErrorCallback}. */
public interface ExecutionContext {
}
