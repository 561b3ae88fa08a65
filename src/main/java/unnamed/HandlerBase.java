package unnamed;

/** Base of the handlers that are told about errors ({@link EmptyErrorHandler}). */
public abstract class HandlerBase {
}
