package unnamed;

/** A callback that takes an int (a picked index, a new value). */
public interface IntCallback {
    void onValue(int value);
}
