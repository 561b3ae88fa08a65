package unnamed;

import java.lang.reflect.Method;

/**
 * Checks of what the ROM offers, told apart by kind:
 * <ul>
 * <li>0: whether the greezer service has dispatchThawEvent (thaw events are then reported
 * directly; otherwise wake-ups are inferred from thawUid / thawUids).</li>
 * </ul>
 */
public final class CapabilityFlag implements ValueSupplier2 {
    public final int kind;

    public CapabilityFlag(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Object greezer = AurogonHelper.greezerService;
                return Boolean.valueOf(greezer != null && hasMethod(greezer.getClass(), "dispatchThawEvent"));
            }
            default:
                throw new IllegalStateException("CapabilityFlag kind " + kind);
        }
    }

    private static boolean hasMethod(Class type, String name) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
