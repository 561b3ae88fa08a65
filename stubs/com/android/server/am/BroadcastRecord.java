// Stand-in for the ROM's com.android.server.am.BroadcastRecord; not the real class (reached through
// standin.RomClassLoader). Only the intent the module reads.
package com.android.server.am;

import android.content.Intent;

public class BroadcastRecord {
    public Intent intent;

    public BroadcastRecord(Intent intent) {
        this.intent = intent;
    }
}
