package unnamed;

/**
 * The overall state the service status card shows, by ordinal: every check ready, some checks
 * still pending, or the XMillet system service itself not connected. ServiceStatusCard picks its
 * colours, icon and texts from the ordinal.
 */
public enum CheckStatus {
    READY,
    PARTIAL,
    DISCONNECTED;

    /**
     * The state for readyCount of totalCount checks, where the connection to the system service
     * is the core check: without it nothing else can work.
     */
    public static CheckStatus of(boolean serviceConnected, int readyCount, int totalCount) {
        if (!serviceConnected) {
            return DISCONNECTED;
        }
        return readyCount >= totalCount ? READY : PARTIAL;
    }
}
