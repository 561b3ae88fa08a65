package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Obfuscated host of Kotlin's shared empty set (emptySet()), read as d. */
public final class b50 {
    public static final Set d = SetsKt.emptySet();

    private b50() {
    }
}
