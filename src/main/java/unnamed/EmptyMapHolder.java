package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Obfuscated host of Kotlin's shared empty map (emptyMap()), read as d. */
public final class EmptyMapHolder {
    public static final Map d = MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
