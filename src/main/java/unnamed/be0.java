package unnamed;

/** A modifier node told where its node is placed once layout is done (y: its coordinates). */
public interface be0 {
    void y(LayoutCoordinates coordinates);
}
