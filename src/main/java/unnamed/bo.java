package unnamed;

import kotlin.collections.CollectionsKt;

/** Obfuscated host of Kotlin's collectionSizeOrDefault. */
public final class bo {
    private bo() {
    }

    /** The size of a Collection, or the default for any other Iterable (a capacity hint). */
    public static int a0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
