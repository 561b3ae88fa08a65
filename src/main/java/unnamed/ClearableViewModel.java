package unnamed;

/** A view model as its store holds it: a clears it when the store is cleared (onCleared). */
public interface ClearableViewModel {
    void a();
}
