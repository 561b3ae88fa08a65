package unnamed

/** Phase of a drag gate that decides between itself and a child that may consume the moves. */
enum class GesturePhase { Possible, AwaitingChildConfirmation, ChildOwned, Cancelled }
