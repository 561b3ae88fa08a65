package unnamed;

/** The pivot bring-into-view spec that TV (leanback) devices get (see {@link BringIntoViewSpec}). */
public final class kk {
    private kk() {
    }

    public static final BringIntoViewSpec b = new BringIntoViewSpec("pivot");
}
