package unnamed;

/**
 * A queued text-input request, in the order the dispatcher reads their ordinals: start input,
 * stop input, show the keyboard, hide the keyboard.
 */
public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
