package unnamed;

/** 4x4 matrix maths of the layers (matrices column-major, points packed as two floats). */
public final class MatrixMath {
    private MatrixMath() {
    }

    /** point mapped through matrix (with perspective division). */
    public static long map(long point, float[] matrix) {
        float x = PackedOffset.x(point);
        float y = PackedOffset.y(point);
        float w = matrix[3] * x + matrix[7] * y + matrix[15];
        float inverseW = w == 0f ? 0f : 1f / w;
        float mx = (matrix[0] * x + matrix[4] * y + matrix[12]) * inverseW;
        float my = (matrix[1] * x + matrix[5] * y + matrix[13]) * inverseW;
        return PackedOffset.pack(mx, my);
    }
}
