package unnamed;

/**
 * Walks the operations of a PipelineQueue (e): b is the index of the current one, c and d where
 * its int and object arguments start. As the Source of the current operation, get(i) is its i-th
 * object argument.
 */
public final class PipelineQueueCursor extends Source {
    public final int kind;
    public int b;
    public int c;
    public int d;
    public Object e;

    public PipelineQueueCursor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return ((PipelineQueue) e).objects[d + index];
    }
}
