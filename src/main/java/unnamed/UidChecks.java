package unnamed;

/** Uid range checks. */
public final class UidChecks {
    private UidChecks() {
    }

    /**
     * True for an installed dual app's uid: a uid of user 999 whose appId lies in 10000..19999
     * (AurogonHelper.getDualAppUid gives 0 when there is none).
     */
    public static boolean isDualAppOnline(int uid) {
        if (uid <= 0) {
            return false;
        }
        int appId = uid % 100000;
        return uid / 100000 == 999 && appId >= 10000 && appId < 20000;
    }
}
