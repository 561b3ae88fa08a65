/*
 * An immutable path node holding one target y, with equality and hashing based on that value
 * alone.
 */
package unnamed;

/**
 * 路径节点 - 垂直线段，终点为给定的 y 坐标
 */
public final class VerticalTo extends PathNode {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalTo)) return false;
        VerticalTo o = (VerticalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode below.
        return Float.compare(this.y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + y + ")";
    }
}
