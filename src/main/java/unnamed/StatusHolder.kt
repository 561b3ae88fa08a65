package unnamed

/** Holds the [status] record a session publishes into (null: nothing is published). */
class StatusHolder {
    @JvmField
    var status: StatusRecord? = null
}
