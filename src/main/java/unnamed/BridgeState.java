package unnamed;

/**
 * The link to the XMillet system service as the app sees it: the service binder was found and
 * answers, it was found but is dead, or nothing is known yet.
 */
public enum BridgeState {
    CONNECTED,
    DISCONNECTED,
    UNKNOWN
}
