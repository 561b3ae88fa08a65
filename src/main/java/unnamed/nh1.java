package unnamed;

/**
 * The value tested by HookDispatcher2 kind 0 (ComposeSupport.ComponentDefaults), which accepts
 * every value except one whose a is 2. Only a is read; nothing in this tree builds one.
 */
public final class nh1 {
    public int a;
}
