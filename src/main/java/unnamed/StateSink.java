package unnamed;

/** Something that is handed a state to hold. */
public interface StateSink {
    void setState(ObservableState2 state);
}
