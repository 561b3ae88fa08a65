package unnamed;

/** A toggle flag with the registry of observers that follow it. */
public final class ToggleHolder {
    public final Registry controller = new Registry();
    public final MutableState<Boolean> flag = new MutableState<>(Boolean.FALSE);
}
