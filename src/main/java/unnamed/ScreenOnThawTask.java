/*
 * Calls thawUid through reflection on the greezer service for the stored uid with reason "screen
 * on", doing nothing when the service is unset.
 */
package unnamed;

public final class ScreenOnThawTask implements Runnable {
    public int uid;

    @Override
    public final void run() {
        int targetUid = this.uid;
        Object service = AurogonHelper.greezerService;
        if (service != null) {
            try {
                ReflectHelper.invokeMethod(service, "thawUid", targetUid, 1000, "screen on");
            } catch (Throwable error) {
                ComposeHelpersKt.wrapError(error);
            }
        }
    }
}
