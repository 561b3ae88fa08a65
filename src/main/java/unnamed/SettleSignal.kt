package unnamed

/** What a drag step hands to the drag callback once the dragged offset has been settled. */
class SettleSignal
