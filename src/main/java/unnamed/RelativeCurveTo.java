/*
 * Immutable path command for a cubic curve given as three relative offsets: two control points and
 * an end point. Equality, hashing and `toString` cover all six offsets.
 */
package unnamed;

public final class RelativeCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // The superclass receives a fixed argument of 2.
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) other;
        // `Float.compare` treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
        // `==`.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31. `dy3` is added last without a further
        // multiply.
        int result = Float.hashCode(this.dx1) * 31;
        int withDy1 = Helpers.hashFloat(this.dy1, result, 31);
        int withDx2 = Helpers.hashFloat(this.dx2, withDy1, 31);
        int withDy2 = Helpers.hashFloat(this.dy2, withDx2, 31);
        int withDx3 = Helpers.hashFloat(this.dx3, withDy2, 31);
        return Float.hashCode(this.dy3) + withDx3;
    }

    @Override
    public String toString() {
        return "RelativeCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ", dx3=" + this.dx3 + ", dy3=" + this.dy3 + ")";
    }
}
