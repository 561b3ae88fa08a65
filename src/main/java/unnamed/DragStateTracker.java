package unnamed;

/**
 * The state of a pager that snaps to its pages (SwitchLambda kind 14): how far the content has
 * moved from the current page (offset, px), the density, the pages' layout and the viewport size.
 */
public abstract class DragStateTracker {
    /** How the pages are laid out: along which axis, and each page's size in px. */
    public static final class Layout {
        public final Axis orientation;
        public final int itemSize;

        public Layout(Axis orientation, int itemSize) {
            this.orientation = orientation;
            this.itemSize = itemSize;
        }
    }

    /** How far, in px, the content has moved from the current page. */
    public float offset;
    public DensityInfo density;

    public abstract Layout layout();

    /** The viewport's size along the layout's axis, in px. */
    public abstract float viewportSize();
}
