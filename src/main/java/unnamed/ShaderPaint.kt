package unnamed

import android.graphics.Shader

/** A brush that paints with [shader] (a runtime shader, a gradient, ...). */
class ShaderPaint(@JvmField val shader: Shader)
