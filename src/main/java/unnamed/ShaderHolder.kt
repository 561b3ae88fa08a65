package unnamed

import android.graphics.RuntimeShader

/** A runtime shader made from AGSL source, and the brush that paints with it. */
class ShaderHolder {
    @JvmField
    var shader: RuntimeShader? = null

    @JvmField
    var brush: ShaderPaint? = null
}
