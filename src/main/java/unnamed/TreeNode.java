package unnamed;

/** A node TreeVisitorAction kind 0 records (the first one a traversal visits). */
public interface TreeNode {
}
