package unnamed;

/** Which corner of its anchor a popup menu lines up with. */
public enum PopupAnchor {
    TopEnd
}
