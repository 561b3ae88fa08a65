package unnamed;

/**
 * A rectangle in pixels: left (first), top (second), right (third) and bottom (fourth). The
 * numbered names are the ones the vector converter reads when it animates a rectangle as four
 * floats.
 */
public final class Payload {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public Payload(float left, float top, float right, float bottom) {
        this.first = left;
        this.second = top;
        this.third = right;
        this.fourth = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload o = (Payload) other;
        return Float.compare(o.first, first) == 0 && Float.compare(o.second, second) == 0
                && Float.compare(o.third, third) == 0 && Float.compare(o.fourth, fourth) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(first);
        result = 31 * result + Float.hashCode(second);
        result = 31 * result + Float.hashCode(third);
        return 31 * result + Float.hashCode(fourth);
    }

    @Override
    public String toString() {
        return "Rect(" + first + ", " + second + ", " + third + ", " + fourth + ")";
    }
}
