package unnamed

import android.content.Context
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * File makers of the export sections' share buttons: a suspend function without arguments that
 * writes the content to a file in the cache directory and returns that file, which runShareIntent
 * then shares. Kind 0 makes the settings backup (JSON, named like a saved backup), kind 1 the bug
 * report archive (BugReportGenerator.generateReport).
 */
class ShareFileFactory(
    private val appContext: Context,
    completion: Continuation?,
    @JvmField val kind: Int,
) : p02(1, completion), ActionCallback {
    /** Runs the body for the caller's continuation (the suspend-function call). */
    override fun invoke(completion: Any?): Any? =
        (p(completion as Continuation?, null) as ShareFileFactory).r(Unit)

    override fun p(completion: Continuation?, value: Any?): Continuation =
        ShareFileFactory(appContext, completion, kind)

    override fun r(result: Any?): Any? {
        ResultHelper.throwIfError(result)
        return when (kind) {
            0 -> {
                val file = File(appContext.cacheDir, BugReportGenerator.backupFileName())
                file.writeText(ConfigExporter.buildSettingsJson(appContext), StandardCharsets.UTF_8)
                file
            }
            1 -> BugReportGenerator.KIND_1.generateReport(appContext)
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
