package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Obfuscated host of Kotlin's shared empty list (emptyList()), read as d. */
public final class SharedEmptyList {
    public static final List d = CollectionsKt.emptyList();

    private SharedEmptyList() {
    }
}
