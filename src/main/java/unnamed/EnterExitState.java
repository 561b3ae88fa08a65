package unnamed;

/** Where content is in an enter or exit transition: before entering, visible, or after exiting. */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
