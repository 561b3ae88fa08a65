package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.List;

/**
 * The app's handle on the libxposed framework service: what the framework reported about itself
 * (API version, capability bits, name and version), the module's scope and per-scope states, and
 * the remote preferences groups handed out so far (preferencesCache, keyed by group). Here a remote
 * group is the preferences file "remote_" + group of the app, the file the libxposed stand-in's
 * XposedModule.getRemotePreferences reads in the module.
 */
public final class RemoteXposedService {
    public final HashMap preferencesCache = new HashMap();
    private final Context context;
    private final int apiVersion;
    private final long capabilities;
    private final String frameworkName;
    private final String frameworkVersion;
    private final long frameworkVersionCode;
    private final List scope;
    private final Iterable scopeStates;

    public RemoteXposedService(Context context, int apiVersion, long capabilities, String frameworkName,
                               String frameworkVersion, long frameworkVersionCode, List scope, Iterable scopeStates) {
        this.context = context;
        this.apiVersion = apiVersion;
        this.capabilities = capabilities;
        this.frameworkName = frameworkName;
        this.frameworkVersion = frameworkVersion;
        this.frameworkVersionCode = frameworkVersionCode;
        this.scope = scope;
        this.scopeStates = scopeStates;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    /** Capability bits: 1, 2 (remote preferences) and 4. */
    public long getCapabilities() {
        return capabilities;
    }

    /** The package names in the module's scope. */
    public List getScope() {
        return scope;
    }

    /** One ScopeStateEntry per scope (API 102 and later). */
    public Iterable getScopeStates() {
        return scopeStates;
    }

    public String getFrameworkName() {
        return frameworkName;
    }

    public String getFrameworkVersion() {
        return frameworkVersion;
    }

    public long getFrameworkVersionCode() {
        return frameworkVersionCode;
    }

    /** The remote preferences of group (see ServiceLambda, which fills preferencesCache). */
    public SharedPreferences getRemotePreferences(String group) {
        return context.getSharedPreferences("remote_" + group, Context.MODE_PRIVATE);
    }
}
