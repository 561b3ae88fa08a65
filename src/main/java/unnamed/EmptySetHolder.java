package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Obfuscated host of Kotlin's shared empty set (emptySet()), read as d. */
public final class EmptySetHolder {
    public static final Set d = SetsKt.emptySet();

    private EmptySetHolder() {
    }
}
