package unnamed;

/**
 * The selection manager of a text field: the field's state (d), value (n()), the mapping of value
 * offsets into the shown text (b), the handle being dragged (q, a te0 or null) and the pointer
 * position while dragging (i()).
 */
public final class j42 {
    public vs0 d;
    public RangeClamp b = new RangeClamp();
    public final MutableState q = new MutableState(null);
    public Launcher value = new Launcher(new StyledText(""), 0L, null);
    public PackedOffset dragPosition;

    /** Where the pointer is while a handle is dragged; null otherwise. */
    public PackedOffset i() {
        return this.dragPosition;
    }

    /** The text as shown: there is no visual transformation here, so the value's text. */
    public StyledText m() {
        return this.value.annotated;
    }

    /** The field's value: its text and selection. */
    public Launcher n() {
        return this.value;
    }
}
