package unnamed

/*
 * Names CoroutineLambda's case 12 (the main screen's refresh, started by RefreshLambda) uses for
 * the background steps the tree holds under other names.
 */

/** The status step: SystemFreezeCoroutine kind 3 asks the system service for its RuntimeStatus. */
typealias LoaderBlock = SystemFreezeCoroutine

/** The process step: InstalledAppsLoader kind 3 lists the running apps from the status. */
typealias FollowUpBlock = InstalledAppsLoader
