// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.MilletHandler; not the real class. Only
// the hooked handleMessage and the queryList the module edits are here. Message 13 asks about a
// uid (arg1, or the data's "uid"); the uid stays in queryList until it is answered.
package com.miui.powerkeeper.millet;

import android.os.Message;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class MilletHandler {
    private static final Method HANDLE_MESSAGE = RomCall.method(MilletHandler.class, "handleMessage", Message.class);

    public final Set<Integer> queryList = new LinkedHashSet<>();

    /** Hooked (P9). */
    public void handleMessage(Message msg) {
        RomCall.run(HANDLE_MESSAGE, this, new Object[]{msg}, a -> {
            Message message = (Message) a[0];
            if (message.what == 13) {
                queryList.add(message.arg1 != 0 ? message.arg1 : message.getData().getInt("uid"));
            }
            return null;
        });
    }
}
