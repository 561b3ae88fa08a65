package unnamed;

/** A four-component animation vector (a rectangle's left, top, right and bottom, say). */
public final class MeasuredBox extends VectorValue {
    public float first;
    public float second;
    public float third;
    public float fourth;

    public MeasuredBox(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Indexes 0 to 3 map to first to fourth; any other index reads 0, and set ignores it. */
    @Override
    public float get(int index) {
        switch (index) {
            case 0:
                return first;
            case 1:
                return second;
            case 2:
                return third;
            case 3:
                return fourth;
            default:
                return 0.0f;
        }
    }

    @Override
    public void set(float value, int index) {
        switch (index) {
            case 0:
                first = value;
                break;
            case 1:
                second = value;
                break;
            case 2:
                third = value;
                break;
            case 3:
                fourth = value;
                break;
            default:
                break;
        }
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public VectorValue copy() {
        return new MeasuredBox(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        first = 0.0f;
        second = 0.0f;
        third = 0.0f;
        fourth = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasuredBox && ((MeasuredBox) other).first == first && ((MeasuredBox) other).second == second
                && ((MeasuredBox) other).third == third && ((MeasuredBox) other).fourth == fourth;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(first);
        hash = hash * 31 + Float.hashCode(second);
        hash = hash * 31 + Float.hashCode(third);
        return hash * 31 + Float.hashCode(fourth);
    }

    @Override
    public String toString() {
        return "AnimationVector4D: v1 = " + first + ", v2 = " + second + ", v3 = " + third + ", v4 = " + fourth;
    }
}
