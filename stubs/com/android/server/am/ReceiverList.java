// Stand-in for the ROM's com.android.server.am.ReceiverList; not the real class (reached through
// standin.RomClassLoader). Only the app the module reads and clears.
package com.android.server.am;

public class ReceiverList {
    public ProcessRecord app;

    public ReceiverList(ProcessRecord app) {
        this.app = app;
    }
}
