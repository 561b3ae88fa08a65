package unnamed;

/** A composition: disposing it removes its content. */
public interface Disposable {
    void dispose();
}
