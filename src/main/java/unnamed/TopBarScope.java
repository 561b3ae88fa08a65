package unnamed;

/** The receiver of a navigator screen's top bar (SwitchLambda kind 12); it carries nothing. */
public final class TopBarScope {
}
