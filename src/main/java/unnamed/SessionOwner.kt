package unnamed

/**
 * What runs an action between two optional hooks (SuspendTask kind 24): [beforeHook] runs before
 * the action, [afterHook] after it, whether the action succeeded or failed.
 */
interface SessionOwner {
    val beforeHook: SessionHook?
    val afterHook: SessionHook?
}
