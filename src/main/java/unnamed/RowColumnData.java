/*
 * Per-child layout data holding a weight, a fill flag and an optional cross-axis alignment,
 * compared by value over those three fields.
 */
package unnamed;

public final class RowColumnData {
    public float weight = 0.0f;
    public boolean fill = true;
    public AlignmentStrategy crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnData)) {
            return false;
        }
        RowColumnData rowColumnData = (RowColumnData) obj;
        // Float.compare treats NaN weights as equal and tells 0.0 apart from -0.0, unlike ==.
        return Float.compare(this.weight, rowColumnData.weight) == 0 && this.fill == rowColumnData.fill && ColorMath.areEqual(this.crossAxisAlignment, rowColumnData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, with 0 for a missing alignment, so
        // equal objects hash alike.
        int combined = LogFormat.combineHash(Float.hashCode(this.weight) * 31, 31, this.fill);
        AlignmentStrategy alignment = this.crossAxisAlignment;
        return (combined + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null because this class has no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
