package unnamed;

/**
 * The type of ArgForwardingLambda's last captured argument, which each kind casts to what it
 * hands on (a modifier, or a click callback); it carries nothing of its own.
 */
public interface AnchorSpec {
}
