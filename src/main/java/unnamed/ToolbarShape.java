package unnamed;

/** The type of ToolbarContentLambda's shape, which it hands to its body (ToolbarBodyLambda) unread. */
public interface ToolbarShape {
}
