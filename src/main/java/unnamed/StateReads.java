package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;

/**
 * Links observable states to the restart scopes that read them.
 *
 * A read during composition (on the composing thread) records the current restart scope; a
 * write invalidates every scope that read the state, and the owning composer then schedules a
 * recompose pass on the main looper. Reads outside composition record nothing, but every write
 * is also reported to Recomposer so the host can redraw.
 */
public final class StateReads {
    private static final IdentityHashMap<Object, LinkedHashSet<RestartScope>> READERS = new IdentityHashMap<>();

    private StateReads() {
    }

    /** Called by a state's getter. */
    public static void read(Object state) {
        ComposerState composer = ComposerState.CURRENT.get();
        if (composer == null) {
            return;
        }
        RestartScope scope = composer.currentRestartScope();
        if (scope == null) {
            return;
        }
        synchronized (READERS) {
            READERS.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(scope);
        }
        scope.reads.add(state);
    }

    /** Called by a state's setter after the value changed. */
    public static void written(Object state) {
        ArrayList<RestartScope> scopes;
        synchronized (READERS) {
            LinkedHashSet<RestartScope> set = READERS.get(state);
            scopes = set == null ? null : new ArrayList<>(set);
        }
        if (scopes != null) {
            for (RestartScope scope : scopes) {
                scope.invalidate();
            }
        }
        Recomposer.stateChanged();
    }

    static void forget(Object state, RestartScope scope) {
        synchronized (READERS) {
            LinkedHashSet<RestartScope> set = READERS.get(state);
            if (set != null) {
                set.remove(scope);
                if (set.isEmpty()) {
                    READERS.remove(state);
                }
            }
        }
    }
}
