package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Merged broadcast receivers, told apart by kind:
 * <ul>
 * <li>3: registered only for the sticky intent that registering returns (the "XMillet-Binder"
 * broadcast); broadcasts that arrive later are not needed and are ignored.</li>
 * </ul>
 */
public final class StickyReceiver extends BroadcastReceiver {
    public final int kind;

    public StickyReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 3) {
            throw new IllegalStateException("StickyReceiver kind " + kind);
        }
        // Kind 3: the snapshot was taken at registration; later broadcasts carry nothing new.
    }
}
