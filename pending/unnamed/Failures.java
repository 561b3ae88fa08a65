package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throws that compiled code reaches where a state or a branch cannot occur. */
public final class Failures {
    private Failures() {
    }

    /** Throws an IllegalStateException with message (a coroutine resumed in a state it lacks). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a when/switch branch that no value can reach. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
