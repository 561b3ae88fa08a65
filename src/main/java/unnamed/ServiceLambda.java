package unnamed;

import java.util.function.Function;

/**
 * Merged small lambdas, told apart by kind:
 * <ul>
 * <li>4: makes the remote preferences of a group (the map key) from {@link #service}, for
 * computeIfAbsent on the service's preferencesCache.</li>
 * </ul>
 */
public final class ServiceLambda implements Function {
    public final int kind;
    public RemoteXposedService service;

    public ServiceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        switch (kind) {
            case 4:
                return service.getRemotePreferences((String) key);
            default:
                throw new IllegalStateException("ServiceLambda kind " + kind);
        }
    }
}
