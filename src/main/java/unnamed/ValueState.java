package unnamed;

/** A holder whose value is read with getValue (a lazily made value, such as {@link LazyValue}). */
public interface ValueState {
    Object getValue();
}
