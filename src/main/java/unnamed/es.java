package unnamed;

/**
 * A composition as its recomposer drives it: A records a write of a state object so the scopes
 * that read it compose again (DispatchTask4 kind 3 records each object of a changed set);
 * CacheFlushCoroutine calls a on each composition it applies and i on each changed one.
 */
public interface es {
    void A(Object value);

    void a();

    void i();
}
