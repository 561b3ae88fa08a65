package unnamed;

/**
 * The selection manager of a text field: the field's state (d), value (n()), the mapping of value
 * offsets into the shown text (b), the handle being dragged (q, a SelectionHandleType or null) and the pointer
 * position while dragging (i()). CallbackAction reads and writes it under other names: whether it
 * is active, the value (currentValue()), the value-change listener, the last selection and the
 * selection state it records, the selection mode (update) and the callback it forwards to.
 */
public final class TextFieldSelectionManager {
    public TextFieldStateHolder d;
    public RangeClamp b = new RangeClamp();
    public final MutableState q = new MutableState(null);
    public Launcher value = new Launcher(new StyledText(""), 0L, null);
    public PackedOffset dragPosition;
    public boolean active;
    public ActionCallback listener;
    public PackedRange lastSelection;
    public Launcher selectionState = this.value;
    public ValueSupplier2 callback;
    /** Whether the manager is in selection mode, with its toolbar shown (update). */
    public boolean toolbarShown;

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

    /** The field's value (n()). */
    public Launcher currentValue() {
        return n();
    }

    /** A field value of text with the packed selection, nothing composing. */
    public static Launcher buildValue(StyledText text, long selection) {
        return new Launcher(text, selection, null);
    }

    /** Enters selection mode, with the floating toolbar shown or not. */
    public void update(boolean showToolbar) {
        this.toolbarShown = showToolbar;
    }
}
