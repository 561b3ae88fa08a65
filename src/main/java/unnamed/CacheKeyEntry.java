package unnamed;

/**
 * A movable content block to compose: key is the block (a kotlin Function3 of parameter, composer
 * and changed flags), count the key of the movable group it runs in, scope its parameter
 * (TaskCallable kind 18 hands the three to ComposerState.record).
 */
public final class CacheKeyEntry {
    public final Object key;
    public final int count;
    public final Object scope;

    public CacheKeyEntry(Object key, int count, Object scope) {
        this.key = key;
        this.count = count;
        this.scope = scope;
    }
}
