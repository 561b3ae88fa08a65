/*
 * Abstract lifecycle contract for a hook that attaches to cache entries, creates and merges
 * sessions, dispatches values and reports its state flags and timeout. Most members are abstract.
 * getValueMap returns an empty map by default, and the four onDestroy, onResume, onRestore and
 * onSave callbacks are no-ops, so subclasses override only the callbacks they need.
 */
package unnamed;

import java.util.Set;

public abstract class ProcessHook {
    public abstract void attach(CacheEntry cacheEntry);

    public abstract SparseList createSession(CacheEntry cacheEntry, SessionConfig sessionConfig, FreezeCallback freezeCallback);

    public abstract void dispatch(CacheKeyEntry cacheKeyEntry, ValueHolder valueHolder, ApplierContext applierContext);

    public abstract void bind(PointerHandler handler);

    public abstract void detachAll(CacheEntry cacheEntry);

    public abstract Job2 resolve(Envelope envelope);

    public abstract Disposable getState();

    /**
     * Returns the shared CompositionLocalMap.EMPTY instance unless a subclass overrides it.
     */
    public CompositionLocalMap getValueMap() {
        return CompositionLocalMap.EMPTY;
    }

    public abstract long getTimeout();

    public abstract CompositionLocalMap getPolicy();

    public abstract ValueHolder getResult(CacheKeyEntry cacheKeyEntry);

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isPaused();

    public abstract boolean isReady();

    public abstract SparseList merge(CacheEntry cacheEntry, SessionConfig sessionConfig, SparseList sparseList);

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onRestore(ComposerState composerState) {
    }

    public void onSave(ComposerState composerState) {
    }

    public abstract void register(Set set);

    public abstract void release(CacheEntry cacheEntry);

    public abstract void start(CacheEntry cacheEntry, FreezeCallback freezeCallback);

    public abstract void stop(CacheKeyEntry cacheKeyEntry);

    public abstract void update(CacheKeyEntry cacheKeyEntry);
}
