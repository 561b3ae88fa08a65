package unnamed;

/**
 * Where a bring-into-view request wants to be shown: its bounds as of now, or null once there is
 * nothing left to show (the node was removed).
 */
public interface BoundsHolder {
    Object currentBounds();
}
