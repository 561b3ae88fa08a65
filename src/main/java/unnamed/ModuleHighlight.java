package unnamed;

/**
 * The pressed, hovered and focused look of a node, fed by the interactions of its interaction
 * source (holder): DispatchContinuation kind 1 collects them with a {@link qm} (kind 2), which
 * keeps the flags below up to date.
 */
public final class ModuleHighlight {
    /** The interaction source whose interactions drive the flags. */
    public Fetcher holder;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;
}
