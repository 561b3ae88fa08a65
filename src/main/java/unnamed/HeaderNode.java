/*
 * Turns header and slot requests into HeaderPayload entries added to the owning node's host
 * through addInterval. showHeader wraps an optional title, a fresh dispatcher and the trailing
 * block, and always uses index 1. showWithDefaults puts SlotDefaults.EMPTY in the middle slot, can
 * drop the leading callback, and passes the call on to showSlots. showSlots adds the payload at
 * the index the caller gives.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class HeaderNode extends ArrayFactory {

    public Host host;

    // Bit 0 of mask marks the title as omitted.
    public static void showHeader(
            HeaderNode owner,
            String titleText,
            ComposableBlock trailing,
            int mask
    ) {
        ContextHolder title = null;
        // When bit 0 is set the passed title is discarded, so title stays null and the payload
        // carries no title holder. For example, mask 1 with "Foo" gives a null title.
        if ((mask & 1) != 0) {
            titleText = null;
        }
        Host host = owner.host;
        if (titleText != null) {
            title = new ContextHolder(1);
            title.value = titleText;
            // Each fence makes the fields just written into the new holder visible before the
            // holder is passed on to the payload.
            VarHandle.storeStoreFence();
        }
        ActionDispatcher2 dispatcher = new ActionDispatcher2(9);
        VarHandle.storeStoreFence();
        Slot slot = new Slot(3);
        slot.content = trailing;
        VarHandle.storeStoreFence();
        ComposableBlock content = new ComposableBlock(-857469575, true, slot);
        host.addInterval(1, new HeaderPayload(title, dispatcher, content));
    }

    // Bit 1 of mask drops the leading callback.
    public static void showWithDefaults(
            HeaderNode owner,
            int index,
            ActionCallback leading,
            ComposableBlock trailing,
            int mask
    ) {
        owner.showSlots(
                index,
                (mask & 2) != 0 ? null : leading,
                SlotDefaults.EMPTY,
                trailing
        );
    }

    @Override
    public final Host getHost() {
        return this.host;
    }

    public final void showSlots(
            int index,
            ActionCallback leading,
            ActionCallback trailing,
            ComposableBlock content
    ) {
        this.host.addInterval(
                index,
                new HeaderPayload(leading, trailing, content)
        );
    }
}
