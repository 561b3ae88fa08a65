package unnamed;

import java.util.ArrayList;

public final class SelfContainedNode implements BooleanSource {
    public ArrayList children;
    public int position;
    public Float firstValue;
    public Float secondValue;
    public Anchor firstAnchor;
    public Anchor secondAnchor;

    /**
     * True only while this node is contained in its own children list.
     */
    @Override
    public final boolean isAvailable() {
        return this.children.contains(this);
    }

    /** The node's horizontal and vertical scroll ranges, and their values when last reported. */
    public ValueRef startPoint;
    public ValueRef endPoint;
    public Float startScale;
    public Float endScale;
}
