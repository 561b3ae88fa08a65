package unnamed;

/** A chromatic adaptation transform: b, the matrix into its cone space (column-major). c is Bradford's. */
public final class l3 {
    public static final l3 c = new l3(new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] b;

    private l3(float[] b) {
        this.b = b;
    }
}
