package unnamed;

/**
 * One scope request sent to the libxposed service: the callback that gets its answer (through
 * ScopeCallbackStub, which the service calls back). It waits in PendingScopeRequests until then.
 */
public final class ScopeRequest {
    public final ScopeGrantCallback callback;

    public ScopeRequest(ScopeGrantCallback callback) {
        this.callback = callback;
    }
}
