package unnamed;

/** The receiver of a navigator screen's body (SwitchLambda kind 11); it carries nothing. */
public final class NavScope {
}
