package unnamed;

/** Something that reloads its content on request (SystemFreezeCoroutine kind 1 runs refresh). */
public interface Refresher {
    void refresh();
}
