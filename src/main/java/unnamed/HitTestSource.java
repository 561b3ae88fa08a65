package unnamed;

/**
 * What a hit test looks for (pointer input, or semantics): whether to look into a node's
 * children, how to test a child, and whether to go on after a child was hit.
 */
public interface HitTestSource {
    boolean shouldHitTestChildren(LayoutNode node);

    void childHitTest(LayoutNode child, long position, HitTestResult result, int pointerType, boolean isInLayer);

    boolean continueAfterHit(HitTestResult result, LayoutNode child);
}
