package unnamed;

/**
 * Receives the answer to a scope request made to the Xposed service: whether the scope was
 * granted, and a message to show (the granted scopes, or why it was refused or failed).
 */
public interface ScopeGrantCallback {
    void onResult(Boolean granted, String message);
}
