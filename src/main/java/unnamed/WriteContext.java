package unnamed;

/**
 * What a change-list write ({@link ElementWriter#write}) is given last: the context it runs in.
 * The writers that take it only pass it along.
 */
public interface WriteContext {
}
