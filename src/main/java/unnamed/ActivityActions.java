package unnamed;

/** Activity operations run from posted tasks. */
public final class ActivityActions {
    private ActivityActions() {
    }

    /** The activity's own back handling, the back dispatcher's fallback. */
    public static void perform(BaseActivity activity) {
        activity.superOnBackPressed();
    }
}
