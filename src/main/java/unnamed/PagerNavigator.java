package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Moves the main pager between pages and keeps the selected page (the one the bottom bar marks)
 * in step with it. While a navigation runs (animating) the selection leads and the pager follows;
 * otherwise the selection follows the pager.
 */
public final class PagerNavigator {
    public PagerStateHolder pagerState;
    public CoroutineScope scope;
    public MutableIntState selectedPage;
    public MutableState animating;

    /** Selects page and scrolls the pager there. */
    public void navigateTo(int page) {
        this.selectedPage.setIntValue(page);
        this.animating.setValue(Boolean.TRUE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageSyncCoroutine(this, null, 2));
    }

    /** Selects the pager's current page, unless a navigation is running. */
    public void fire() {
        if (!(Boolean) this.animating.getValue()) {
            this.selectedPage.setIntValue(this.pagerState.scrollPosition.currentPage.getIntValue());
        }
    }
}
