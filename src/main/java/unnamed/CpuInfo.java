package unnamed;

/** Number of processors available to the runtime. */
public abstract class CpuInfo {
    /**
     * Read once at class initialization; later changes in processor count are not reflected.
     */
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
