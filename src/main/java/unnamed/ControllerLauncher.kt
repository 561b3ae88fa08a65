/*
 * Runs one of three suspend operations against the repository, chosen by index. Index 0 runs an
 * InstalledAppsLoader through Delays.coroutineScope, 1 executes a ControllerAction with code 1,
 * and every other index executes an action built from five bindings. Nothing is kept between
 * calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ControllerAction
import unnamed.ControllerAction as ControllerAction2

/**
 * Maps launch indices to their target suspend launches.
 */
class ControllerLauncher(val target: Repository, val controller: ControllerHolder, val index: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> Delays.coroutineScope(InstalledAppsLoader(target, controller, 1))
            1 -> target.execute(ControllerAction(controller, 1))
            else -> {
                val defaultValue = ControllerConstants.defaultValue
                // Each binding is created fresh and captures the same controller, two of them
                // through an inner binding with code 0.
                target.execute(
                    ControllerAction2(
                        ControllerBinding(16),
                        ControllerBinding(8).apply { captured = ControllerBinding(0).apply { captured = controller } },
                        ControllerBinding(13).apply { captured = controller },
                        ControllerBinding(1).apply { captured = controller },
                        ControllerBinding(19).apply { captured = ControllerBinding(0).apply { captured = controller } },
                    )
                )
            }
        }
    }
}
