package unnamed;

/** A node that reads one composition local where it sits (ComposeUtils.currentValueOf). */
public class ReadingNode extends AttachableNode {
    public CompositionLocalKey local;
}
