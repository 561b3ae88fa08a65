package unnamed;

/** Told the index of an item in its list (TaggedLambda kind 22). */
public interface IndexListener {
    void onIndex(int index);
}
