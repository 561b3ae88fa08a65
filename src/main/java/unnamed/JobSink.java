package unnamed;

/** The second of the two values a paired launch works with (see {@link JobSource}). */
public interface JobSink {
}
