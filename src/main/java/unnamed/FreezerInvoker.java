package unnamed;

/**
 * A found freezer method bound as a call (FreezeController.findFreezer): o(service, uid, reason,
 * flag) invokes it on the service and returns its result.
 */
public interface FreezerInvoker {
    Object o(Object service, Object uid, Object reason, Object flag);
}
