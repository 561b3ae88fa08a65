package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * State of a horizontal pager: the current page (where it is scrolled), the settled page (where
 * it last came to rest) and the page count (a Function0 giving the count, set on every
 * composition). Scrolling to a page moves there at once and settles.
 */
public final class PagerStateHolder {
    /** Saves the current page; restoring makes a pager at that page. */
    public static final SavedStateController SAVER = new SavedStateController(SavedStateController.PAGER_SAVER);

    /** Scroll position of a pager: the page at the start of the viewport. */
    public static final class ScrollPosition {
        public final MutableIntState currentPage;

        ScrollPosition(int page) {
            this.currentPage = new MutableIntState(page);
        }
    }

    public final ScrollPosition scrollPosition;
    /** The page scrollPosition shows, as a plain int (what PagerCursor reads). */
    public int currentPage;
    /** The page an animated scroll in progress goes to (-1 when none runs). */
    public final MutableIntState targetPage = new MutableIntState(-1);
    /** The pages the pager placed at its last measure, and their size; none before one. */
    public PagerLayoutInfo layoutInfo = new PagerLayoutInfo(java.util.Collections.emptyList(), 0, 0, 0);
    public final MutableState settledPageState;
    public final MutableState pageCountState;

    public PagerStateHolder(int initialPage, Function0 pageCount) {
        this.scrollPosition = new ScrollPosition(initialPage);
        this.currentPage = initialPage;
        this.settledPageState = new MutableState(initialPage);
        this.pageCountState = new MutableState(pageCount);
    }

    public int getPageCount() {
        Function0 count = (Function0) this.pageCountState.getValue();
        return count == null ? 0 : ((Number) count.invoke()).intValue();
    }

    /** Moves to page (kept inside the pages) and settles there. */
    public void scrollToPage(int page) {
        int last = Math.max(getPageCount() - 1, 0);
        int target = Math.max(0, Math.min(page, last));
        this.scrollPosition.currentPage.setIntValue(target);
        this.currentPage = target;
        this.settledPageState.setValue(target);
    }

    public PagerLayoutInfo getLayoutInfo() {
        return this.layoutInfo;
    }
}
