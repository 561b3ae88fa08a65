package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * File makers of the export sections' share buttons: a suspend function without arguments that
 * writes the content to a file in the cache directory and returns that file, which runShareIntent
 * then shares. Kind 0 makes the settings backup (JSON, named like a saved backup), kind 1 the bug
 * report archive (BugReportGenerator.generateReport); both are made with the app's Context.
 * Kind 3 is the block runShareIntent runs on the IO dispatcher (a suspend function of a
 * CoroutineScope): it makes the file with the maker it is made with (a suspend function without
 * arguments, such as kind 0 or 1).
 */
class ShareFileFactory(
    private val captured: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : p02(1, completion), ActionCallback, Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    /** Kind 3 is called with its scope, the others without arguments (Kotlin's cast checks this). */
    override val arity: Int
        get() = if (kind == 3) 2 else 1

    /** Where kind 3 stands: 0 before the maker is called, 1 once it has been called. */
    private var label = 0

    /** The Context kinds 0 and 1 make their files with. */
    private val appContext: Context
        get() = captured as Context

    /** Runs the body for the caller's continuation (the suspend-function call). */
    override fun invoke(completion: Any?): Any? =
        (p(completion as Continuation<Any?>?, null) as ShareFileFactory).r(Unit)

    /** Runs the body as a block of scope (kind 3) for the caller's continuation. */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (p(completion as Continuation<Any?>?, scope) as ShareFileFactory).r(Unit)

    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ShareFileFactory(captured, completion, kind)

    override fun r(result: Any?): Any? {
        ResultHelper.throwIfError(result)
        return when (kind) {
            0 -> {
                val file = File(appContext.cacheDir, BugReportGenerator.backupFileName())
                file.writeText(ConfigExporter.buildSettingsJson(appContext), StandardCharsets.UTF_8)
                file
            }
            1 -> BugReportGenerator.KIND_1.generateReport(appContext)
            3 -> if (label == 0) {
                // The maker's file, or COROUTINE_SUSPENDED; a suspended maker resumes this frame
                // with its file at label 1.
                label = 1
                @Suppress("UNCHECKED_CAST")
                (captured as Function1<Any?, Any?>).invoke(this)
            } else {
                result
            }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
