package unnamed;

/** The receiver an ItemCollector renders its items into (SwitchLambda kind 8); it carries nothing. */
public final class RenderTarget {
}
