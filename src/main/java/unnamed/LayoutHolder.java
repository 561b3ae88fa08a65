package unnamed;

/** Something that holds the state of a subcompose layout. */
public interface LayoutHolder {
    SubcomposeState layoutState();
}
