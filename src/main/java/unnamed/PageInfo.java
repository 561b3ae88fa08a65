package unnamed;

/** A page a pager placed at its last measure: its index. */
public final class PageInfo {
    public final int index;

    public PageInfo(int index) {
        this.index = index;
    }
}
