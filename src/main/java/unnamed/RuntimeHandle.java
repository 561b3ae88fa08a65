package unnamed;

/** A handle on a running thing, held by an {@link RtHolder}. */
public interface RuntimeHandle {
}
