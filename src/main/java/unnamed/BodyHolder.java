package unnamed;

/**
 * Holds the body of the "why was it not frozen" diagnosis (SwitchLambda kind 7 hands it, with its
 * callback, to ActionLambda kind 6); nothing in this tree reads into it.
 */
public final class BodyHolder {
}
