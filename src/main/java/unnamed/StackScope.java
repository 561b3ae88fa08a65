package unnamed;

/** The receiver of a page stack's page and overlay bodies (SwitchLambda kinds 1 and 2); it carries nothing. */
public final class StackScope {
}
