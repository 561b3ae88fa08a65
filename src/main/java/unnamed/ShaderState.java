/*
 * Mutable holder for a RuntimeShader together with start and end floats and three float arrays,
 * all left at their defaults until assigned.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class ShaderState {
    public float end;
    public float[] offsets;
    public float[] positions;
    public RuntimeShader shader;
    public float start;
    public float[] values;
}
