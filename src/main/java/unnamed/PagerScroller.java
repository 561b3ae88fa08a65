package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Suspending pager scrolls. */
public final class PagerScroller {
    private PagerScroller() {
    }

    /** Scrolls pager to page; the move is immediate, so this never suspends. */
    public static Object scrollToPage(PagerStateHolder pager, int page, Continuation continuation) {
        pager.scrollToPage(page);
        return Unit.INSTANCE;
    }
}
