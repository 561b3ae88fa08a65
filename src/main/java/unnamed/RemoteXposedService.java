package unnamed;

import android.content.SharedPreferences;

import io.github.libxposed.service.XposedService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The app's handle on the libxposed framework service it was handed (ServiceBindListener): what
 * the framework reports about itself (API version, capability bits, name and version), the
 * module's scope and per-scope states, and the remote preferences groups handed out so far
 * (preferencesCache, keyed by group).
 */
public final class RemoteXposedService {
    public final HashMap preferencesCache = new HashMap();
    private final XposedService service;

    public RemoteXposedService(XposedService service) {
        this.service = service;
    }

    public int getApiVersion() {
        return service.getAPIVersion();
    }

    /** Capability bits: 1, 2 (remote preferences) and 4. */
    public long getCapabilities() {
        return service.getFrameworkProperties();
    }

    /** The package names in the module's scope. */
    public List getScope() {
        return service.getScope();
    }

    /** One ScopeStateEntry per scope (API 102 and later); the service hands out none. */
    public Iterable getScopeStates() {
        return Collections.emptyList();
    }

    public String getFrameworkName() {
        return service.getFrameworkName();
    }

    public String getFrameworkVersion() {
        return service.getFrameworkVersion();
    }

    public long getFrameworkVersionCode() {
        return service.getFrameworkVersionCode();
    }

    /** The remote preferences of group (see ServiceLambda, which fills preferencesCache). */
    public SharedPreferences getRemotePreferences(String group) {
        return service.getRemotePreferences(group);
    }
}
