package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope of one restart group (what a composable's endRestartGroup returns).
 *
 * The composable stores in updateBlock a lambda that calls it again with the same arguments; the
 * composer invokes it as updateBlock(composer, 1) when a state that this scope read is written.
 * The scope keeps the states it read during its last run, so the next run starts from a clean set.
 */
public final class RestartScope {
    /** The composer that owns this scope (null once released). */
    public ComposerState a;
    /** Re-invokes the composable: a kotlin Function2 of (composer, changed flags). */
    public Object updateBlock;
    /** The group this scope restarts. */
    final ComposerState.Group group;
    /** True while a state this scope read has changed since its last run. */
    boolean invalid;
    /** States read by the current or last run, and those of the run before it (by identity). */
    final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> previousReads = Collections.newSetFromMap(new IdentityHashMap<>());

    RestartScope(ComposerState owner, ComposerState.Group group) {
        this.a = owner;
        this.group = group;
    }

    /** Marks the scope for recomposition on the owner's next recompose pass. */
    public final void invalidate() {
        ComposerState owner = this.a;
        if (owner != null) {
            owner.f(this, null);
        }
    }

    /** Runs the stored block at this scope's place in the composition. */
    final void rerun(ComposerState composer) {
        Object block = this.updateBlock;
        if (block instanceof Function2) {
            ((Function2) block).invoke(composer, 1);
        }
    }

    /** Called as the restart group opens: this run collects its reads afresh. */
    final void beginReads() {
        Set<Object> swap = this.previousReads;
        swap.clear();
        swap.addAll(this.reads);
        this.reads.clear();
    }

    /**
     * Called as the restart group closes. A skipped body read nothing, so it keeps the reads of
     * the run before; otherwise states no longer read stop invalidating this scope.
     */
    final void endReads(boolean skipped) {
        if (skipped) {
            this.reads.addAll(this.previousReads);
        } else {
            for (Object state : this.previousReads) {
                if (!this.reads.contains(state)) {
                    StateReads.forget(state, this);
                }
            }
        }
        this.previousReads.clear();
    }

    /** Drops all read records; called on release. */
    final void clearReads() {
        for (Object state : this.reads) {
            StateReads.forget(state, this);
        }
        for (Object state : this.previousReads) {
            StateReads.forget(state, this);
        }
        this.reads.clear();
        this.previousReads.clear();
    }

    final void release() {
        clearReads();
        this.a = null;
        this.invalid = false;
    }
}
