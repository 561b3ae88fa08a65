package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * Writers of the export sections: a suspend function of the target document's Uri that writes
 * the content there. Kind 0 writes the settings backup (JSON), kind 1 the bug report archive
 * (BugReportGenerator.generateReport).
 */
class ContentFactory(
    private val appContext: Context,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : p02(2, completion), FreezeCallback {
    private var target: Any? = null

    override fun apply(first: Any?, second: Any?): Any? =
        (p(second as Continuation<Any?>?, first) as ContentFactory).r(Unit)

    override fun invoke(first: Any?, second: Any?): Any? = apply(first, second)

    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ContentFactory(appContext, completion, kind).also { it.target = value }

    override fun r(result: Any?): Any? {
        ResultHelper.throwIfError(result)
        val uri = target as Uri
        // A document that cannot be opened fails the save, which SaveUriCoroutine reports.
        val output = appContext.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
        output.use { stream ->
            when (kind) {
                0 -> stream.write(ConfigExporter.buildSettingsJson(appContext).toByteArray(Charsets.UTF_8))
                1 -> FileInputStream(BugReportGenerator.KIND_1.generateReport(appContext)).use { it.copyTo(stream) }
                else -> throw IllegalArgumentException("Unknown lambda kind $kind")
            }
        }
        return true
    }
}
