package unnamed;

/** What a {@link DelegateHolder} holds and hands on. */
public interface DelegateSource {
}
