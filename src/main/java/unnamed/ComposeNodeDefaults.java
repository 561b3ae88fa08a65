package unnamed;

import kotlin.jvm.functions.Function0;

/** The node factory composables pass to createNode: makes an empty LayoutNode. */
public final class ComposeNodeDefaults {
    public static final Function0<LayoutNode> nodeFactory = LayoutNode::new;

    private ComposeNodeDefaults() {
    }
}
