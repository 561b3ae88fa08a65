package unnamed;

/**
 * A colour space: its name, its model (component count in the high 32 bits, the model's id in the
 * low) and its id, which packed colours carry (0 is sRGB). a and b give the highest and lowest
 * value of a component; d and e turn a colour of this space into XYZ under the D50 white (X and Y
 * packed as two floats, then Z), and f turns XYZ into a colour of this space, packed in space.
 */
public abstract class no {
    public final String name;
    public final long model;
    public final int id;

    public no(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float a(int component);

    public abstract float b(int component);

    public abstract long d(float v0, float v1, float v2);

    public abstract float e(float v0, float v1, float v2);

    public abstract long f(float x, float y, float z, float alpha, no space);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
