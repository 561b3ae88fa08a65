package unnamed;

/**
 * A report handed to an executor, by kind. Kind 1 gives the callback of the AssetFileOpener in f
 * the result code e and the error g.
 */
public final class hq implements Runnable {
    public final int kind;
    public int e;
    public Object f;
    public Object g;

    public hq(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((AssetFileOpener) f).callback.a(e, g);
        } else {
            throw new IllegalArgumentException("Unknown report kind " + kind);
        }
    }
}
