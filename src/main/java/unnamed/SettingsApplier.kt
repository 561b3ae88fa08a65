/*
 * Calls repository once with request and view.c, the PackedOffset read from the hh1, and returns
 * after it completes.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class SettingsApplier(
    val repository: suspend (LockedDensity, PackedOffset) -> Unit,
    val request: LockedDensity,
    val view: hh1,
    val pxFuncId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val textValue = view.c
        repository(request, textValue)
        return
    }
}
