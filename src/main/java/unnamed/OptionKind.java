package unnamed;

/** How a selectable option shows that it is selected: a radio dot or a check box. */
public enum OptionKind {
    RADIO,
    CHECK
}
