package unnamed;

import android.os.Process;

/** Kind 12, the system_server log callback: with logToLocal set, each line is appended to the local log file. */
public final class IndexedLambda implements ActionCallback {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object line) {
        if (SettingsCache.getActiveConfig().logToLocal) {
            TaskCallable writer = new TaskCallable(24);
            writer.first = new LogTarget(Process.myUid());
            writer.second = line;
            AppUtilKt.postLogTask(writer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
