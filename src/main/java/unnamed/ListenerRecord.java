package unnamed;

/**
 * A record holding a state, told apart by kind. Its two construction sites are Compose internals
 * that nothing reaches (kind 11: the accessibility "Dismiss" action of ValueWriter kind 3; kind 19:
 * the item provider of the lazy layout in StatsSettingsLambda kind 2), and
 * SystemBinderManager.callbackRecord is declared with this type but never set or read; so it only
 * carries its kind and state.
 */
public final class ListenerRecord {
    public final int kind;
    public MutableState state;

    public ListenerRecord(int kind) {
        this.kind = kind;
    }
}
