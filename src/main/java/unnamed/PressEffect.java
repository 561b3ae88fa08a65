package unnamed;

/** What a pressable card does while pressed: nothing, or tilt toward the touch (drawn as a dim). */
public enum PressEffect {
    None,
    Tilt
}
