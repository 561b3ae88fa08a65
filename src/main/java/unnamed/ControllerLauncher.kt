package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.Delays as CoroutineScopeFactory
import unnamed.ControllerAction
import unnamed.ControllerAction as ControllerAction2
import unnamed.ControllerBinding as ControllerBinding0
import unnamed.ControllerBinding as ControllerBinding1
import unnamed.ControllerBinding as ControllerBinding2
import unnamed.ControllerBinding as ControllerBinding3
import unnamed.ControllerBinding as ControllerBinding4
import unnamed.ControllerBinding as ControllerBinding5

/**
 * Maps launch indices to their target suspend launches.
 */
class ControllerLauncher(val target: Repository, val controller: ControllerHolder, val index: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every index other than 0 and 1, including negative ones, builds the composite action
        // below.
        when (index) {
            0 -> CoroutineScopeFactory.coroutineScope(InstalledAppsLoader(target, controller, 1))
            1 -> target.execute(ControllerAction(controller, 1))
            else -> {
                val defaultValue = ControllerConstants.defaultValue
                // The second and fifth bindings reach the controller through an inner binding
                // instead of capturing it directly.
                target.execute(
                    ControllerAction2(
                        ControllerBinding5(16),
                        ControllerBinding3(8).apply { captured = ControllerBinding0(0).apply { captured = controller } },
                        ControllerBinding2(13).apply { captured = controller },
                        ControllerBinding1(1).apply { captured = controller },
                        ControllerBinding4(19).apply { captured = ControllerBinding1(0).apply { captured = controller } },
                    )
                )
            }
        }
    }
}
