package unnamed;

import android.content.SharedPreferences;
import android.os.RemoteException;

import io.github.libxposed.service.XposedService;

import java.util.ArrayList;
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

    /** One ScopeStateEntry per scope the module was loaded in (API 102 and later). */
    public Iterable getScopeStates() {
        List<ScopeStateEntry> entries = new ArrayList<>();
        for (XposedService.ScopeState state : service.getScopeStates()) {
            entries.add(new ScopeStateEntry(state.name, state.version, state.loadedVersion, state.state, state.updatedAt));
        }
        return entries;
    }

    /** Asks the framework's user for scopes; the answer comes to callback. */
    public void requestScope(List<String> scopes, ScopeCallbackStub callback) throws RemoteException {
        service.requestScope(scopes, callback);
    }

    /** Reloads the module in the process of scope, and what that came to. */
    public HotReloadResult hotReload(String scope) {
        XposedService.HotReloadReply reply = service.hotReload(scope);
        return HotReloadResult.fromStatusCode(reply.message, reply.status);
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
