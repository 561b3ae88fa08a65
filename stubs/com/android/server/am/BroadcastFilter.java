// Stand-in for the ROM's com.android.server.am.BroadcastFilter, a registered receiver's filter; not
// the real class (reached through standin.RomClassLoader). Only the receiverList the module reads.
package com.android.server.am;

public class BroadcastFilter {
    public ReceiverList receiverList;

    public BroadcastFilter(ReceiverList receiverList) {
        this.receiverList = receiverList;
    }
}
