package unnamed;

/** The state of the list that holds an item (ReorderState keeps one; ActionDispatcher2 kind 11 takes one); nothing in this tree reads it. */
public final class ListParentState {
}
