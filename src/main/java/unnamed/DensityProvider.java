package unnamed;

/** The type of ScreenContentLambda's density, which it hands to its drag and track lambdas unread. */
public interface DensityProvider {
}
