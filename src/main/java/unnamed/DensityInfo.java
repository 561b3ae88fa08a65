package unnamed;

/** A density (ey) with dp to px under the name the pager's snapping reads (toPx). */
public interface DensityInfo extends ey {
    /** dp to px. */
    default float toPx(float dp) {
        return D(dp);
    }
}
