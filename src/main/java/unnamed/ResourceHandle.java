package unnamed;

/** Something held open for a caller and released by close (DeferredTask mode 0 closes it when no action mode starts). */
public interface ResourceHandle {
    void close();
}
