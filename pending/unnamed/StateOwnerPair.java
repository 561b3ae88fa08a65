package unnamed;

public final class StateOwnerPair {
    public final StateOwner owner;
    public final Presenter presenter;

    /**
     * The parameter named state is stored in owner, and the one named owner in presenter.
     */
    public StateOwnerPair(StateOwner state, Presenter owner) {
        this.owner = state;
        this.presenter = owner;
    }
}
