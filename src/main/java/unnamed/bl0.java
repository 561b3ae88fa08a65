package unnamed;

/**
 * Two values shown together as "b:c" (HookDispatcher2 kind 14 turns one into that text);
 * ComposeContentFactory carries one into the home list's item body.
 */
public final class bl0 {
    public Object b;
    public Object c;
}
