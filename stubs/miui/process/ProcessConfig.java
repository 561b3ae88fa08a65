// Stand-in for the ROM's miui.process.ProcessConfig, what ProcessManager's kill takes; not the real
// class. Only the uid the module reads (mUid, or getUid()).
package miui.process;

public class ProcessConfig {
    public int mUid;

    public ProcessConfig(int uid) {
        mUid = uid;
    }

    public int getUid() {
        return mUid;
    }
}
