// Stand-in for the ROM's com.android.server.am.BroadcastQueue; not the real class (reached through
// standin.RomClassLoader). It delivers to a registered receiver whose list still has an app and
// keeps the process names delivered to. The method is the shape HookDispatcher2 kind 27 reads
// (record, filter); it runs its body through standin.RomCall.
package com.android.server.am;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BroadcastQueue {
    private static final Method DELIVER = RomCall.method(BroadcastQueue.class, "deliverToRegisteredReceiverLocked",
            BroadcastRecord.class, BroadcastFilter.class);

    public final List<String> mDeliveredTo = new ArrayList<>();

    /** Hooked (HookDispatcher2 kind 27). */
    public void deliverToRegisteredReceiverLocked(BroadcastRecord r, BroadcastFilter filter) {
        RomCall.run(DELIVER, this, new Object[]{r, filter}, a -> {
            ProcessRecord app = ((BroadcastFilter) a[1]).receiverList.app;
            if (app != null) {
                mDeliveredTo.add(app.processName);
            }
            return null;
        });
    }
}
