/*
 * Exposes a PagerStateHolder as an ItemRangeSource. Every method reads the pager's current layout
 * info or page data on each call, so results follow the pager live, and offset shifts the
 * index-based answers.
 */
package unnamed;

public final class PagerCursor implements ItemRangeSource {
    public PagerStateHolder source;
    public int offset;

    @Override
    public int getCount() {
        return source.getPageCount();
    }

    @Override
    public int getLastIndex() {
        PagerStateHolder pager = source;
        // Takes the index of the last visible page plus offset, capped at the last page. For
        // example, with 10 pages, a last visible index of 8 and an offset of 3, the result is
        // min(9, 11) = 9.
        return Math.min(pager.getPageCount() - 1, ((PageInfo) CollectionUtils.last(pager.getLayoutInfo().visiblePagesInfo)).index + this.offset);
    }

    @Override
    public boolean hasItems() {
        return !source.getLayoutInfo().visiblePagesInfo.isEmpty();
    }

    @Override
    public int getSpanCount() {
        PagerStateHolder pager = source;
        // With no visible pages the span count is 0.
        if (pager.getLayoutInfo().visiblePagesInfo.size() == 0) {
            return 0;
        }
        int viewportSize = ModuleHolder.viewportSize(pager.getLayoutInfo());
        int pageExtent = pager.getLayoutInfo().pageSize + pager.getLayoutInfo().pageSpacing;
        // A zero page extent would divide by zero, so it falls through to 1. Otherwise the count
        // is the number of whole pages in the viewport, at least 1: a viewport of 1000 with an
        // extent of 300 gives 3, and a viewport of 200 gives 0, raised to 1.
        if (pageExtent != 0) {
            int count = viewportSize / pageExtent;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public int getRemainingCount() {
        // Clamped so that an offset beyond currentPage yields 0 rather than a negative count.
        return Math.max(0, source.currentPage - this.offset);
    }
}
