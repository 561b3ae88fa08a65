package unnamed;

/**
 * Where a top bar's action button leads (SwitchLambda kind 12 hands it, with the navigator, to
 * ActionLambda kind 27, whose body is not in this tree).
 */
public final class NavTarget {
}
