package unnamed;

/** The type of ContentLambda2's content-padding argument, which it copies into its ContentBlock unread; nothing else uses it. */
public interface ScopeHandle {
}
