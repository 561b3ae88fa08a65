package unnamed

import android.graphics.Rect

/**
 * What the floating toolbar offers for a selection: the rect it must stay clear of (null for the
 * whole view) and up to two actions with their titles (the secondary one may be missing).
 */
class ActionTarget(
    @JvmField val contentRect: Rect?,
    @JvmField val primaryTitle: CharSequence,
    @JvmField val primary: () -> Unit,
    @JvmField val secondaryTitle: CharSequence?,
    @JvmField val secondary: (() -> Unit)?,
)
