package unnamed;

/** The type of ContentLambda2's footer argument, which it copies into its ContentBlock unread; nothing else uses it. */
public interface TaskJob {
}
