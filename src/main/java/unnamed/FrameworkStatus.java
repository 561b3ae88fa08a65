package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the app learned from the libxposed service: whether it is connected, its API version,
 * the framework's name and version, the capability bits 1, 2 and 4 as flags, the module's scope
 * and, from API 102, the per-process module states. The no-argument form is the "not connected"
 * status.
 */
public final class FrameworkStatus {
    public final boolean connected;
    public final int apiVersion;
    public final String frameworkName;
    public final String frameworkVersion;
    public final long frameworkVersionCode;
    /** Capability bit 1. */
    public final boolean capability1;
    /** Capability bit 2: remote preferences can be written. */
    public final boolean remotePreferences;
    /** Capability bit 4. */
    public final boolean capability4;
    public final List scope;
    public final List moduleStates;

    public FrameworkStatus() {
        this(false, 0, "", "", 0L, false, false, false, Collections.emptyList(), Collections.emptyList());
    }

    public FrameworkStatus(boolean connected, int apiVersion, String frameworkName, String frameworkVersion,
                           long frameworkVersionCode, boolean capability1, boolean remotePreferences,
                           boolean capability4, List scope, List moduleStates) {
        this.connected = connected;
        this.apiVersion = apiVersion;
        this.frameworkName = frameworkName;
        this.frameworkVersion = frameworkVersion;
        this.frameworkVersionCode = frameworkVersionCode;
        this.capability1 = capability1;
        this.remotePreferences = remotePreferences;
        this.capability4 = capability4;
        this.scope = scope;
        this.moduleStates = moduleStates;
    }
}
