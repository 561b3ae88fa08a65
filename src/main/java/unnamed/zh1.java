package unnamed;

/** The load result that ComposeContentFactory hands on to its ContentBlock; no member is read. */
public final class zh1 {
}
