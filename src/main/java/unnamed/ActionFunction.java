package unnamed;

/** The type of ToolbarContentLambda's action, which it hands to its body (ToolbarBodyLambda) unread. */
public interface ActionFunction {
}
