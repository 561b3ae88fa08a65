package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A toggleable and focusable element: its checked state and what to call with the new state; and,
 * when focus changes (VisibilityChangeHandler), whether it takes focus (enabled), what to tell
 * (onChanged), the item it pins while focused (lease), its host, the interaction source it reports
 * focus to (fetcher) and the focus interaction it reported last (marker).
 */
public final class ToggleNode extends ModifierNodeBase {
    public boolean checked;
    public OneArgFunction onToggle;
    public boolean enabled = true;
    public ActionCallback onChanged;
    public RefCountedItem lease;
    public Host host;
    public Fetcher fetcher;
    public SetMarker marker;

    /** The scope the node's work runs in while it is attached. */
    public CoroutineScope getCoroutineScope() {
        return a1();
    }

    /** Asks for the node's layout node to be measured and drawn again. */
    public void refresh() {
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }

    /** Reports interaction (a focus or unfocus marker) to fetcher without suspending. */
    public void applyMarker(Fetcher fetcher, Object interaction) {
        fetcher.fetch(interaction);
    }
}
