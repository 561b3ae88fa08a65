package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Where a lifecycle binding is published: [handle] counts the holders that keep it alive and
 * [current] holds the registration in force (null when none).
 */
class BindingRegistry {
    @JvmField
    val handle = RetainHandle()

    @JvmField
    val current = AtomicReference<Registration?>(null)
}
