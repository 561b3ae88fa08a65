package unnamed;

/** What a {@link ContextBinderBase} binds to. */
public interface BinderHost {
}
