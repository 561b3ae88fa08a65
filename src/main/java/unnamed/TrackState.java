package unnamed;

/** The type of ScreenContentLambda's track, which it hands to its drag and track lambdas unread. */
public interface TrackState {
}
