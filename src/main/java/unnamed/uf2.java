package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The icon of the home page's PowerKeeper status row, made on first use (its art is not in this tree). */
public final class uf2 {
    private uf2() {
    }

    public static final Lazy b = LazyKt.lazy(() -> VectorIcon.withoutArt("PowerKeeper"));
}
