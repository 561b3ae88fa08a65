// Stand-in for the ROM's com.android.server.am.BroadcastSkipPolicy; not the real class (reached
// through standin.RomClassLoader). shouldSkipMessage is the shape the default kind of HookDispatcher2
// reads (record, target filter; a String reason to skip, null to deliver); it runs its body through
// standin.RomCall.
package com.android.server.am;

import standin.RomCall;

import java.lang.reflect.Method;

public class BroadcastSkipPolicy {
    private static final Method SHOULD_SKIP = RomCall.method(BroadcastSkipPolicy.class, "shouldSkipMessage",
            BroadcastRecord.class, Object.class);

    /** Hooked: nothing is skipped here. */
    public String shouldSkipMessage(BroadcastRecord r, Object target) {
        return (String) RomCall.run(SHOULD_SKIP, this, new Object[]{r, target}, a -> null);
    }
}
