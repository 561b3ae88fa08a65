package unnamed;

/** The scope of a chip group: the chip that is selected, by label. */
public final class ChipScope {
    public final MutableState<Object> selected = new MutableState<>(null);
}
