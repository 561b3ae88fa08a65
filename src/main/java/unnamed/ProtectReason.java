package unnamed;

/** Why FreezeGuard keeps an app from being frozen; NONE lets the freeze through. */
public enum ProtectReason {
    NONE,
    WHITE_LIST,
    DEFAULT_IME,
    ACCESSIBILITY_SERVICE,
    FOREGROUND_SERVICE
}
