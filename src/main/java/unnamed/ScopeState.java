package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the setup sheet's scope and hot-reload buttons act on, from the libxposed service's status
 * (FrameworkStatus): whether the service is there, the module's scopes it has not granted yet, and
 * the scopes whose module state is stale (an older module version than the installed one runs
 * there).
 */
public final class ScopeState {
    /** The processes the module works in: system_server and PowerKeeper. */
    static final String[] REQUIRED_SCOPES = {"system", "com.miui.powerkeeper"};

    public boolean available;
    private final List<String> scopes = new ArrayList<>();
    private final List<String> hotReloadTargets = new ArrayList<>();

    public static ScopeState of(FrameworkStatus status) {
        ScopeState state = new ScopeState();
        state.available = status.connected;
        for (String scope : REQUIRED_SCOPES) {
            if (!status.scope.contains(scope)) {
                state.scopes.add(scope);
            }
        }
        for (Object entry : status.moduleStates) {
            ScopeStatus module = (ScopeStatus) entry;
            if (module.state == ConfigState.STALE) {
                state.hotReloadTargets.add(module.name);
            }
        }
        return state;
    }

    /** The scopes still to be granted. */
    public List<String> scopes() {
        return scopes;
    }

    /** The scopes to hot-reload. */
    public List<String> hotReloadTargets() {
        return hotReloadTargets;
    }
}
