package unnamed;

/**
 * Runs an engine while active; ActionDispatcher2 kind 28 flushes the engine of an active runner.
 */
public final class Runner {
    /** What a runner drives: something that holds back work until it is flushed. */
    public interface Engine {
        void flush();
    }

    public final Engine engine;
    public volatile boolean active = true;

    public Runner(Engine engine) {
        this.engine = engine;
    }

    public boolean isActive() {
        return this.active;
    }
}
