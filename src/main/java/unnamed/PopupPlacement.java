package unnamed;

/** Decides where a popup window goes relative to its anchor (TaggedLambda kind 3 hands one to PopupWindowLayout). */
public interface PopupPlacement {
}
