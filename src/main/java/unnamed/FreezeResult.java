package unnamed;

/**
 * The result of asking the greezer to freeze one uid: {@link DoneFrozenState} (whether the uid is
 * frozen now) or {@link FailureResult2} (the call failed, with its error).
 */
public interface FreezeResult {
}
