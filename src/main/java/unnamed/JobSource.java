package unnamed;

/**
 * The first of the two values a paired launch works with (InstalledAppsLoader kind 1 starts two
 * PairedJobs over one JobSource and one JobSink). What either side does is not in this tree.
 */
public interface JobSource {
}
