package unnamed;

/** What a flow manager (nr) disposes of its observation with. */
public interface i3 {
    void a();
}
