package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * The start policies of a shared flow: immediate starts collecting the upstream at once and never
 * stops; onDemand starts with the first subscriber and never stops.
 */
object StartPolicies {
    @JvmField
    val immediate: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val onDemand: SharingStarted = SharingStarted.Lazily
}
