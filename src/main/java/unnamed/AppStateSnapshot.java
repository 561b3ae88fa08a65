/*
 * Holds a VectorNode's state as public fields (mode, priority, flags, alpha, scale, offset,
 * rotation, elevation, a label, two SolidBrush icons and a tag list) and gives it value equality.
 * equals checks all fourteen fields, objects through km0.k and numbers with ==. hashCode folds the
 * same fourteen fields into one int with multiplier 31 through LogFormat's mixing helpers.
 */
package unnamed;

import java.util.List;

/**
 * Equality requires the exact runtime class, so another VectorNode type never equals a snapshot.
 */
public final class AppStateSnapshot extends VectorNode {
    public int mode;
    public int priority;
    public int flags;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float elevation;
    public String label;
    public SolidBrush primaryIcon;
    public SolidBrush secondaryIcon;
    /**
     * A raw List. It is compared with km0.k but hashed directly, so it must be non-null whenever
     * hashCode runs.
     */
    public List tags;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AppStateSnapshot.class != obj.getClass()) {
            return false;
        }
        AppStateSnapshot snapshot = (AppStateSnapshot) obj;
        // Object fields go through km0.k, so equals runs with a null label, icon or tag list,
        // where hashCode would throw on a null label or tags.
        return km0.k(this.label, snapshot.label) && km0.k(this.primaryIcon, snapshot.primaryIcon) && this.alpha == snapshot.alpha && km0.k(this.secondaryIcon, snapshot.secondaryIcon) && this.scaleX == snapshot.scaleX && this.scaleY == snapshot.scaleY && this.mode == snapshot.mode && this.priority == snapshot.priority && this.offsetX == snapshot.offsetX && this.offsetY == snapshot.offsetY && this.rotation == snapshot.rotation && this.elevation == snapshot.elevation && this.flags == snapshot.flags && km0.k(this.tags, snapshot.tags);
    }

    @Override
    public final int hashCode() {
        // label and tags are dereferenced directly, while the two icons are null-checked and add 0
        // when absent. The fields are mixed in a different order than equals compares them, which
        // changes only the value, not which objects match.
        int result = this.label.hashCode() * 31;
        result = (this.tags.hashCode() + result) * 31;
        SolidBrush primary = this.primaryIcon;
        result = (result + (primary != null ? primary.hashCode() : 0)) * 31;
        result = LogFormat.mixFloat(this.alpha, result, 31);
        SolidBrush secondary = this.secondaryIcon;
        result = (result + (secondary != null ? secondary.hashCode() : 0)) * 31;
        result = LogFormat.mixFloat(this.scaleX, result, 31);
        result = LogFormat.mixFloat(this.scaleY, result, 31);
        result = LogFormat.mixInt(this.mode, result, 31);
        result = LogFormat.mixInt(this.priority, result, 31);
        result = LogFormat.mixFloat(this.offsetX, result, 31);
        result = LogFormat.mixFloat(this.offsetY, result, 31);
        result = LogFormat.mixFloat(this.rotation, result, 31);
        result = LogFormat.mixFloat(this.elevation, result, 31);
        // flags is added last, with no further multiplication by 31.
        return Integer.hashCode(this.flags) + result;
    }
}
