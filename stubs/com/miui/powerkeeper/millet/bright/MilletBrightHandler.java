// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.bright.MilletBrightHandler; not the real
// class. Only the hooked handleMessage and the queryList the module edits are here. Message 13
// asks about a uid (arg1, or the data's "uid"), which stays in queryList until answered; message
// 16 is the charge thaw, noted in chargeThaws.
package com.miui.powerkeeper.millet.bright;

import android.os.Message;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class MilletBrightHandler {
    private static final Method HANDLE_MESSAGE = RomCall.method(MilletBrightHandler.class, "handleMessage", Message.class);

    public final Set<Integer> queryList = new LinkedHashSet<>();
    public int chargeThaws;

    /** Hooked (P10). */
    public void handleMessage(Message msg) {
        RomCall.run(HANDLE_MESSAGE, this, new Object[]{msg}, a -> {
            Message message = (Message) a[0];
            if (message.what == 13) {
                queryList.add(message.arg1 != 0 ? message.arg1 : message.getData().getInt("uid"));
            } else if (message.what == 16) {
                chargeThaws++;
            }
            return null;
        });
    }
}
