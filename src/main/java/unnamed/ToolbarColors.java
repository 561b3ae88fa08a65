package unnamed;

/** The type of ToolbarContentLambda's colours, which it hands to its body (ToolbarBodyLambda) unread. */
public interface ToolbarColors {
}
