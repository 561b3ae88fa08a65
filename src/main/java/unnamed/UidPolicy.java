package unnamed;

/** Uid arithmetic of Android's multi-user layout (100000 uids per user). */
public final class UidPolicy {
    private UidPolicy() {
    }

    /** The app id of a uid (its value within its user), e.g. 99910123 gives 10123. */
    public static int toAppUid(int uid) {
        return uid % 100000;
    }
}
