package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the app knows about the module at runtime, from transaction 10 of the system service: the
 * binder and the services it found, whether PowerKeeper is connected, the frozen uids, the
 * framework API version, the hook status and PowerKeeper's cloud lists.
 */
public final class RuntimeStatus {
    /** Stability marker read by the composables that take a RuntimeStatus; the class is immutable. */
    public static final int VARIANT = 0;
    public static final int STABILITY = 0;

    public final boolean binderAlive;
    public final boolean greezeReady;
    public final boolean aurogonReady;
    public final boolean dozeReady;
    public final boolean powerKeeperConnected;
    public final List frozenUids;
    public final int frameworkApiVersion;
    public final ProcessCategory processCategory;
    /** Null when PowerKeeper reported no cloud lists. */
    public final CloudSets cloud;

    public RuntimeStatus(boolean binderAlive, boolean greezeReady, boolean aurogonReady, boolean dozeReady,
                         boolean powerKeeperConnected, List frozenUids, int frameworkApiVersion,
                         ProcessCategory processCategory, CloudLists cloud) {
        this.binderAlive = binderAlive;
        this.greezeReady = greezeReady;
        this.aurogonReady = aurogonReady;
        this.dozeReady = dozeReady;
        this.powerKeeperConnected = powerKeeperConnected;
        this.frozenUids = frozenUids != null ? frozenUids : Collections.emptyList();
        this.frameworkApiVersion = frameworkApiVersion;
        this.processCategory = processCategory != null ? processCategory : ProcessCategory.DEFAULT;
        this.cloud = CloudSets.of(cloud);
    }

    /**
     * A status that knows at most the first two flags. Bit 0 of defaults left set means binderAlive
     * was not given, bit 1 the same for greezeReady; every other field keeps its default (false,
     * no frozen uids, API 102, no hook status, no cloud lists). So 511 is the all-default state
     * shown before the first query, 510 "no ready binder" and 508 the fallback that knows
     * greezeReady from transaction 9.
     */
    public RuntimeStatus(int defaults, boolean binderAlive, boolean greezeReady) {
        this((defaults & 1) == 0 && binderAlive, (defaults & 2) == 0 && greezeReady, false, false, false,
                Collections.emptyList(), 102, ProcessCategory.DEFAULT, null);
    }
}
