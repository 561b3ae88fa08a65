package unnamed;

/**
 * The state of a pull-to-refresh indicator: where it is (e, in px), where it rests (c), the pull
 * distance that arms a refresh (threshold) and its phase (b()).
 */
public final class PullToRefreshState {
    public final ActionRef e;
    public final float c;
    public final float threshold;
    public PullRefreshPhase phase = PullRefreshIdle.a;

    public PullToRefreshState(float c, float threshold) {
        this.c = c;
        this.threshold = threshold;
        this.e = new ActionRef(c);
    }

    /** The phase. */
    public PullRefreshPhase b() {
        return this.phase;
    }

    /** How far the pull has gone towards the threshold: 0 at rest, 1 at the threshold. */
    public float d() {
        return this.threshold > 0.0F ? (this.e.g() - this.c) / this.threshold : 0.0F;
    }
}
