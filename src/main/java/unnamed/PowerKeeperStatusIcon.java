package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The icon of the home page's PowerKeeper status row, made on first use (its art is not in this tree). */
public final class PowerKeeperStatusIcon {
    private PowerKeeperStatusIcon() {
    }

    public static final Lazy b = LazyKt.lazy(() -> VectorIcon.withoutArt("PowerKeeper"));
}
