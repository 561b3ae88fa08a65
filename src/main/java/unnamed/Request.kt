package unnamed

/** A pending bring-into-view request: the rectangle to show and the caller waiting for it. */
class Request {
    lateinit var boundsProvider: RectProvider
    lateinit var continuation: CancellableCont
}
