package unnamed;

import java.util.LinkedHashSet;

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
    /** True when the last run skipped its body, so updateBlock was not renewed. */
    boolean skipped;
    final LinkedHashSet<Object> reads = new LinkedHashSet<>();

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

    /** Drops the read records; called before each run and on release. */
    final void clearReads() {
        for (Object state : this.reads) {
            StateReads.forget(state, this);
        }
        this.reads.clear();
    }

    final void release() {
        clearReads();
        this.a = null;
        this.invalid = false;
    }
}
