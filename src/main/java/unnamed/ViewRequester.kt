package unnamed

/** What brings a child of a scrollable into view: the requests go to its [container]. */
class ViewRequester(@JvmField val container: ScrollContainerNode)
