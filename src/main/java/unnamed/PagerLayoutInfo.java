package unnamed;

import java.util.List;

/**
 * What a pager placed at its last measure: the visible pages in order, the size of a page and the
 * space between pages along the scroll axis, and the viewport's size along it, in px.
 */
public final class PagerLayoutInfo {
    public final List<PageInfo> visiblePagesInfo;
    public final int pageSize;
    public final int pageSpacing;
    public final int viewportSize;

    public PagerLayoutInfo(List<PageInfo> visiblePagesInfo, int pageSize, int pageSpacing, int viewportSize) {
        this.visiblePagesInfo = visiblePagesInfo;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.viewportSize = viewportSize;
    }
}
