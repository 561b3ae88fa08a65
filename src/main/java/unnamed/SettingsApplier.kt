package unnamed
import kotlinx.coroutines.CoroutineScope
import unnamed.PackedOffset as c81

class SettingsApplier(
    val repository: suspend (LockedDensity, c81) -> Unit,
    val request: LockedDensity,
    val view: hh1,
    val pxFuncId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads c when invoked, not when this applier is created.
        val textValue = view.c
        repository(request, textValue)
        return
    }
}
