package unnamed

/** The last published [state] of a session: a copy of its pending work when its step began. */
class StatusRecord {
    @JvmField
    var state: Any? = null
}
