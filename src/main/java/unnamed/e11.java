package unnamed;

/**
 * A placeable that wants to know, before it is placed, whether its parent places it mirrored
 * (LayoutPlacement.reversed); q receives that flag.
 */
public interface e11 {
    void q(boolean reversed);
}
