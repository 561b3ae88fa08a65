package unnamed;

/** A node TreeVisitorAction kind 2 records when it is active. */
public final class PlaceholderNode {
    public boolean active;
}
