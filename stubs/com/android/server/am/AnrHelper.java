// Stand-in for the ROM's com.android.server.am.AnrHelper and its AnrRecord; not the real classes
// (reached through standin.RomClassLoader). appNotResponding takes the ProcessRecord that
// HookDispatcher2 kind 13 locates among the parameters; AnrRecord carries the mApp that kind 9 reads.
// Both run their body through standin.RomCall.
package com.android.server.am;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AnrHelper {
    private static final Method APP_NOT_RESPONDING = RomCall.method(AnrHelper.class, "appNotResponding",
            ProcessRecord.class, String.class);

    public final List<AnrRecord> mAnrRecords = new ArrayList<>();

    /** Hooked: reports an ANR of the process. */
    public void appNotResponding(ProcessRecord anrProcess, String annotation) {
        RomCall.run(APP_NOT_RESPONDING, this, new Object[]{anrProcess, annotation}, a -> {
            AnrRecord record = new AnrRecord((ProcessRecord) a[0], (String) a[1]);
            mAnrRecords.add(record);
            record.appNotResponding(false);
            return null;
        });
    }

    public static class AnrRecord {
        private static final Method APP_NOT_RESPONDING = RomCall.method(AnrRecord.class, "appNotResponding", boolean.class);

        public ProcessRecord mApp;
        public String mAnnotation;
        public boolean mDumped;

        public AnrRecord(ProcessRecord app, String annotation) {
            mApp = app;
            mAnnotation = annotation;
        }

        /** Hooked (HookDispatcher2 kind 9 reads mApp of this record). */
        public void appNotResponding(boolean onlyDumpSelf) {
            RomCall.run(APP_NOT_RESPONDING, this, new Object[]{onlyDumpSelf}, a -> {
                mDumped = true;
                return null;
            });
        }
    }
}
