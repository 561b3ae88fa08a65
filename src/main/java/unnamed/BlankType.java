package unnamed;

/**
 * The source of an app's detail that the app detail panel's detail action captures
 * (ComposeScreenLambda kind 1 hands it to DetailLambda kind 1); nothing in this tree reads it.
 */
public final class BlankType {
}
