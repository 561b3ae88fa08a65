package unnamed;

import java.util.ArrayList;

/**
 * The content capture side of a compose view (DispatchTask2 kind 3, posted while checkPending):
 * it keeps the ids of the semantics nodes last reported on screen and buffers an event for each
 * node that appeared or disappeared since, signalling eventChannel.
 *
 * This runtime builds no semantics tree (see {@link NodeSemantics}), so no semantics node is ever
 * on screen: the current set is empty, nothing appears, and nodes reported before are reported
 * gone.
 */
public final class ContentCaptureTracker {
    public final AppComposeView view;
    /** Whether content capture is on for the view. */
    public boolean enabled;
    /** The ids of the nodes last reported on screen. */
    public IntHashSet currentNodes = new IntHashSet();
    public final ArrayList<CaptureEvent> bufferedEvents = new ArrayList<>();
    /** The time the events are stamped with. */
    public long timestamp;
    public final SignalChannel eventChannel = new SignalChannel();
    /** The root the last appear pass started from. */
    public Object previousRoot;
    /** True while a check is posted and has not run yet. */
    public boolean checkPending;

    public ContentCaptureTracker(AppComposeView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** The ids of the semantics nodes now on screen: none in this runtime. */
    public IntHashSet currentSemanticsNodes() {
        return new IntHashSet();
    }

    /**
     * Buffers an appear event for every semantics node under root that was not under
     * previousRoot. Without a semantics tree there is none.
     */
    public void sendAppearEvents(LayoutNode root, Object previousRoot) {
        IntHashSet now = currentSemanticsNodes();
        for (int slot = 0; slot < now.elements.length; slot++) {
            // A metadata byte below 0x80 marks a full slot.
            if (((now.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) >= 0x80L) {
                continue;
            }
            int id = now.elements[slot];
            if (!this.currentNodes.contains(id)) {
                this.bufferedEvents.add(new CaptureEvent(id, this.timestamp, CaptureEventType.VIEW_APPEAR, root));
                this.eventChannel.trySend(kotlin.Unit.INSTANCE);
            }
        }
    }

    /** The given ids become the ones on screen. */
    public void refreshNodes(IntHashSet nodes) {
        this.currentNodes = nodes;
    }

    /** Remembers the current root for the next appear pass. */
    public void updateSnapshot() {
        this.previousRoot = this.view.getSemanticsOwner().rootNode();
    }
}
