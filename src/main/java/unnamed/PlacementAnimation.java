package unnamed;

/** Whether a child is placed on a layer (animate) and the layer block used then. */
public final class PlacementAnimation {
    public boolean animate;
    public OneArgLambda layer;
}
