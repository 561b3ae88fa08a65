package unnamed;

/**
 * A handle that a provider hands out (HandleProvider) or a holder keeps (HandleHolder). Holders
 * only store and return it; no member is called on it.
 */
public interface Handle {
}
