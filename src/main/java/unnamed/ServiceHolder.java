/*
 * Mutable pair holding a service binding and its connection checker.
 */
package unnamed;

public final class ServiceHolder {
    public ServiceBinding service;
    public InstanceChecker connection;
}
