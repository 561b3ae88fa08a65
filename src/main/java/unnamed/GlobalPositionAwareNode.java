package unnamed;

/** A modifier node told where its node is placed once layout is done (y: its coordinates). */
public interface GlobalPositionAwareNode {
    void y(LayoutCoordinates coordinates);
}
