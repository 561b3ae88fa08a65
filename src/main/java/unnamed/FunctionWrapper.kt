package unnamed

/**
 * Suggested file names of the export sections, by kind: 8 the log archive, 9 the configuration
 * backup.
 */
class FunctionWrapper(@JvmField val kind: Int) : ValueSupplier2 {
    override fun invoke(): Any? = when (kind) {
        8 -> BugReportGenerator.bugReportFileName(null)
        9 -> BugReportGenerator.backupFileName()
        else -> throw IllegalArgumentException("Unknown lambda kind $kind")
    }
}
